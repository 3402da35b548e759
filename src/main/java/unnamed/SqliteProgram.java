/*
 * Binding interface for a compiled SQL program that sets parameter i to a blob, double, long, null
 * or string and can be closed.
 */
package unnamed;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindBlob(int i, byte[] bArr);

    void bindDouble(int i, double d);

    void bindLong(int i, long j);

    void bindNull(int i);

    void bindString(int i, String str);
}
