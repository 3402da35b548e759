/*
 * Read-only set of entries backed by a CompactHashMap, so membership, iteration and size all read
 * the map directly.
 */
package unnamed;

import java.util.Map;

public final class EntrySetView extends ReadOnlySet {
    public final CompactHashMap map;

    public EntrySetView(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a Map.Entry is never contained; an entry matches only if the map
        // holds both its key and its value.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return this.map.containsEntry(entry.getKey(), entry.getValue());
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
