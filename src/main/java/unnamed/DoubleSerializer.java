/*
 * Serializes double values for an encoder/decoder framework as a single shared instance whose
 * descriptor marks the type as a primitive double named "kotlin.Double". Serializing writes the
 * value through the encoder's double method, and deserializing reads one through the decoder's
 * double method.
 */
package unnamed;

public final class DoubleSerializer implements SerializerHolder {
    public static final DoubleSerializer INSTANCE;
    public static final PrimitiveTypeDescriptor descriptor;

    static {
        DoubleSerializer doubleSerializer = new DoubleSerializer();
        INSTANCE = doubleSerializer;
        descriptor = new PrimitiveTypeDescriptor("kotlin.Double", PrimitiveTypeKind.DOUBLE);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The cast to Number happens before the encoder null check, so any Number is accepted and
        // widened, for example Integer 3 is written as 3.0.
        double doubleValue = ((Number) obj).doubleValue();
        ParameterChecks.requireParameter(encoder, "encoder");
        encoder.encodeDouble(doubleValue);
    }

    @Override
    public final java.lang.Object deserialize(ValueDecoder decoder) {
        ParameterChecks.requireParameter(decoder, "decoder");
        // The primitive is boxed to a Double on return to fit the Object result.
        double d = decoder.decodeDouble();
        return d;
    }
}
