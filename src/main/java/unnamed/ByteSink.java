/*
 * Declares a byte sink that is also an NIO WritableByteChannel. Most write methods return the sink
 * so calls can be chained, writeAll drains a DataSource and returns a long, and buffer() exposes a
 * ByteBuffer2.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {
    ByteSink writeByte(int i);

    long writeAll(DataSource source);

    ByteSink writeUtf8(String str);

    ByteSink writeDecimalLong(long j);

    ByteSink write(byte[] bArr);

    ByteBuffer2 buffer();

    @Override
    void flush();

    ByteSink write(ImmutableBytes bytes);

    ByteSink writeLong(long j);

    ByteSink writeInt(int i);

    ByteSink writeShort(int i);

    ByteSink write(byte[] bArr, int i, int i2);
}
