/*
 * Adapts a BufferSource to the InputStream API by forwarding each call to the public buffer field.
 * That field starts as null, so it must be assigned before any call. End of stream is reported as
 * -1 once remaining() is zero.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ByteBufferInputStream extends InputStream implements EmptyMarker {
    public BufferSource buffer;

    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.remaining();
    }

    @Override // java.io.InputStream, java.io.Closeable
    public final void close() throws IOException {
        this.buffer.close();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        this.buffer.markPosition();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.buffer.supportsMark();
    }

    @Override // java.io.InputStream
    public final int read() {
        if (this.buffer.remaining() == 0) {
            return -1;
        }
        // Masking to 0..255 makes a stored byte of -1 read as 255, which keeps -1 free to mean end
        // of stream.
        return this.buffer.readByte() & 0xFF;
    }

    @Override // java.io.InputStream
    public final void reset() {
        this.buffer.resetPosition();
    }

    @Override // java.io.InputStream
    public final long skip(long count) {
        // Skips at most remaining(): with 3 bytes left, skip(10) moves 3 and returns 3.
        int iMin = (int) Math.min(this.buffer.remaining(), count);
        this.buffer.skipBytes(iMin);
        return iMin;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) {
        if (this.buffer.remaining() == 0) {
            return -1;
        }
        // Reads are clamped the same way, so a request for 100 bytes with 5 left copies and
        // returns 5.
        int iMin = Math.min(this.buffer.remaining(), length);
        this.buffer.readInto(bytes, offset, iMin);
        return iMin;
    }
}
