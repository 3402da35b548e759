/*
 * Base for deserializers of collection-like values. Subclasses supply a mutable builder and
 * element reading, and decodeValue drives the decoder: it either reads a block whose size is known
 * up front or reads elements one index at a time, then converts the builder into the result.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionSerializer implements SerializerHolder {
    public abstract Object builder();

    public abstract int builderSize(Object obj);

    public abstract void checkCapacity(int size, Object obj);

    public abstract Iterator collectionIterator(Object obj);

    public abstract int collectionSize(Object obj);

    public abstract void readAll(SerialCompositeDecoder decoder, Object obj, int startIndex, int size);

    public abstract void readElement(SerialCompositeDecoder decoder, int index, Object obj, boolean checkIndex);

    public abstract Object toBuilder(Object obj);

    public abstract Object toResult(Object obj);

    @Override
    public Object deserialize(SerialDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decodeValue(decoder);
    }

    public final Object decodeValue(SerialDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object builder = builder();
        // New elements go after whatever the fresh builder already holds, so every decoded index
        // is offset by this starting size.
        int startIndex = builderSize(builder);
        SerialCompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        // Sequential decoders give the size first, so the builder can be sized before readAll;
        // otherwise elements arrive by index until the decoder returns -1.
        if (compositeDecoder.decodeSequentially()) {
            int size = compositeDecoder.decodeCollectionSize(getDescriptor());
            checkCapacity(size, builder);
            readAll(compositeDecoder, builder, startIndex, size);
        } else {
            while (true) {
                int index = compositeDecoder.decodeElementIndex(getDescriptor());
                if (index == -1) {
                    break;
                }
                readElement(compositeDecoder, startIndex + index, builder, true);
            }
        }
        // endStructure must follow the last element read and come before the builder is turned
        // into the result.
        compositeDecoder.endStructure(getDescriptor());
        return toResult(builder);
    }
}
