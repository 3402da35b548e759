package unnamed;

/**
 * Declares a pair of conversions between an object and a byte array.
 */
public interface Codec {
    byte[] serialize(Object value);
    Object deserialize(byte[] bytes);
}
