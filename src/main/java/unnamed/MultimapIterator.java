/*
 * Walks an f0's map of keys to collections as one flat sequence. Kind 0 yields each value, and
 * other kinds yield a uK pair of key and value. next moves to the following map entry whenever the
 * current value iterator runs out. remove deletes through the value iterator, drops an emptied
 * entry from the map and decrements the f0's f.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapIterator implements Iterator {
    public final int kind;
    public final f0 multimap;
    public final Iterator outerIterator;
    public Object currentKey;
    public Collection currentValues;
    public Iterator valueIterator;

    public MultimapIterator(f0 multimap, int kind) {
        this.kind = kind;
        this.multimap = multimap;
        this.outerIterator = multimap.e.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // HN.INSTANCE fills the slot until the first next replaces it with the first entry's value
        // iterator.
        this.valueIterator = HN.INSTANCE;
    }

    // Kind 0 yields values, any other kind yields key/value entries
    public final Object transform(Object key, Object value) {
        return this.kind == 0 ? value : new uK(key, value);
    }

    @Override
    public final boolean hasNext() {
        return this.outerIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        // For {a:[1,2], b:[3]}, kind 0 yields 1, 2, 3, and kind 1 yields (a,1), (a,2), (b,3).
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentValues = collection;
            this.valueIterator = collection.iterator();
        }
        return transform(this.currentKey, this.valueIterator.next());
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentValues;
        // currentValues stays null until the first next, so remove must follow a next.
        Objects.requireNonNull(collection);
        // Removing 3 in that example leaves b's collection empty, so b's entry leaves the map as
        // well and f falls by one.
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        this.multimap.f--;
    }
}
