/*
 * Converts boolean arrays to and from a decoder or encoder one element at a time. Reading goes
 * through a growable BooleanArrayBuilder, while writing reads straight from the array.
 */
package unnamed;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance that uses SerializerDefaults.INSTANCE as its element serializer.
     */
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(SerializerDefaults.INSTANCE);

    public BooleanArraySerializer(Serializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object aArray) {
        boolean[] $this$collectionSize$iv = (boolean[]) aArray;
        Intrinsics.checkNotNullParameter($this$collectionSize$iv, "<this>");
        return $this$collectionSize$iv.length;
    }

    @Override
    public final void readElement(Decoder decoder, int index, Object builder, boolean checkIndex) {
        BooleanArrayBuilder arrayBuilder = (BooleanArrayBuilder) builder;
        Intrinsics.checkNotNullParameter(arrayBuilder, "builder");
        boolean value = decoder.decodeBooleanElement(descriptor, index);
        // Must run before buffer is read below, because the write at index size assumes room for
        // one more element.
        BooleanArrayBase.checkCapacity(arrayBuilder);
        boolean[] values = arrayBuilder.buffer;
        int i = arrayBuilder.size;
        arrayBuilder.size = i + 1;
        values[i] = value;
    }

    @Override
    public final Object toBuilder(Object aArray) {
        boolean[] $this$toBuilder$iv = (boolean[]) aArray;
        Intrinsics.checkNotNullParameter($this$toBuilder$iv, "<this>");
        BooleanArrayBuilder arrayBuilder = new BooleanArrayBuilder();
        // The builder starts from the given array as its buffer, with size equal to the array's
        // length, so decoding into it continues after the existing elements.
        arrayBuilder.buffer = $this$toBuilder$iv;
        arrayBuilder.size = $this$toBuilder$iv.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(Encoder encoder, Object collection, int size) {
        boolean[] content = (boolean[]) collection;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes only the first size elements, each under its own position as the element index; a
        // size above the array length fails with ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            boolean item = content[i];
            encoder.encodeBooleanElement(descriptor, i, item);
        }
    }
}
