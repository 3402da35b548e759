/*
 * Per-slot record whose owner, key and contentType are fixed at construction, whose index stays
 * mutable, and whose content is null until assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlotEntry {
    public final Object contentType;
    public final Object key;
    public int index;
    public Function2 content;
    public final mR owner;

    public SlotEntry(mR owner, int index, Object key, Object contentType) {
        super();
        this.owner = owner;
        this.key = key;
        this.contentType = contentType;
        this.index = index;
    }
}
