/*
 * Serializes double arrays for a primitive-array serializer base. Writing emits elements in index
 * order through the encoder. Reading seeds a DoubleArrayBuilder from an existing array and appends
 * decoded values. INSTANCE pairs the serializer with DoubleSerializer for elements.
 */
package unnamed;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    public DoubleArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final int size(Object obj) {
        double[] dArr = (double[]) obj;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        return dArr.length;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        double[] content = (double[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first size elements are written; size comes from the caller, and a size above
        // the array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeDoubleElement(descriptor, i, content[i]);
        }
    }

    @Override
    public final Object toBuilder(Object bufferWithData) {
        double[] dArr = (double[]) bufferWithData;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        // The builder takes this array itself as its buffer, with position at its end, so later
        // reads append after the existing data.
        builder.buffer = dArr;
        builder.position = dArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object builder, boolean z) {
        DoubleArrayBuilder builder2 = (DoubleArrayBuilder) builder;
        Intrinsics.checkNotNullParameter(builder2, "builder");
        // The value is decoded for element index i but stored at the builder's position, so values
        // land in the order readElement is called.
        double doubleElement = decoder.decodeDoubleElement(descriptor, i);
        // Capacity is checked before each store; position is then used and incremented, so a
        // builder at position 3 writes index 3 and moves to 4.
        ArrayBuilderSupport.checkCapacity(builder2);
        builder2.buffer[builder2.position++] = doubleElement;
    }
}
