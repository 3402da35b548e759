/*
 * Holds one shared ByteBufferSlice over a zero-length array, with both numeric arguments zero.
 */
package unnamed;

public abstract class EmptyBuffers {
   public static final ByteBufferSlice EMPTY_BUFFER = new ByteBufferSlice(new byte[0], 0, 0);
}
