/*
 * Declares three abstract operations that take a long and objects, and creates one shared instance
 * each of PrimaryMemoryAccessor and SecondaryMemoryAccessor at class initialization.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
    public static final PrimaryMemoryAccessor PRIMARY_ACCESSOR = new PrimaryMemoryAccessor();
    public static final SecondaryMemoryAccessor SECONDARY_ACCESSOR = new SecondaryMemoryAccessor();

    public abstract List getRefs(long j, Object obj);

    public abstract void putRef(long j, Object obj);

    public abstract void putRefAt(Object obj, long j, Object obj2);
}
