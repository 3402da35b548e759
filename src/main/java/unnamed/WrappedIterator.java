/*
 * Iterators over a map whose values are collections, keeping a shared SizeCounter total in step
 * with removals. Kind 0 walks map entries and returns them wrapped by MapWrapper, kind 1 walks
 * entries but returns only keys, and kind 2 walks one value collection of a CollectionWrapper. The
 * expected field holds what the last next() produced, or for kind 2 the collection captured at
 * construction, and remove() depends on it.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class WrappedIterator implements Iterator {
    public final int kind;
    public final Object owner;
    public Object expected;
    public final Iterator delegate;

    public WrappedIterator(CollectionWrapper collectionWrapper) {
        this.kind = 2;
        this.owner = collectionWrapper;
        Collection collection = collectionWrapper.collection;
        this.expected = collection;
        // Lists get a ListIterator, matching the constructor that accepts one directly.
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public WrappedIterator(MapWrapper mapWrapper) {
        this.kind = 0;
        this.owner = mapWrapper;
        this.delegate = mapWrapper.map.entrySet().iterator();
    }

    public WrappedIterator(KeySetWrapper keySetWrapper, Iterator it) {
        this.kind = 1;
        this.owner = keySetWrapper;
        this.delegate = it;
    }

    public void checkForComodification() {
        CollectionWrapper collectionWrapper = (CollectionWrapper) this.owner;
        // refresh() runs first so the wrapper sees its current collection; if that is no longer
        // the very instance captured when iteration began, iteration stops with
        // ConcurrentModificationException.
        collectionWrapper.refresh();
        if (collectionWrapper.collection != ((Collection) this.expected)) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                checkForComodification();
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.delegate.next();
                this.expected = (Collection) entry.getValue();
                return ((MapWrapper) this.owner).wrapEntry(entry);
            case 1:
                Map.Entry entry2 = (Map.Entry) this.delegate.next();
                this.expected = entry2;
                return entry2.getKey();
            default:
                checkForComodification();
                return this.delegate.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // expected is cleared after each removal, so a second remove() with no next() in
                // between fails this check.
                Checks.checkState((Collection) this.expected != null, "no calls to next() since the last call to remove()");
                this.delegate.remove();
                SizeCounter sizeCounter = ((MapWrapper) this.owner).counter;
                // The size is read before clear(); read afterwards it would subtract zero. For a
                // value collection of 2 elements and a total of 5, the total drops to 3.
                int size = ((Collection) this.expected).size();
                sizeCounter.total -= size;
                ((Collection) this.expected).clear();
                this.expected = null;
                return;
            case 1:
                Checks.checkState((Map.Entry) this.expected != null, "no calls to next() since the last call to remove()");
                // The value collection is taken from the entry before the entry is removed from
                // the map.
                Collection collection = (Collection) ((Map.Entry) this.expected).getValue();
                this.delegate.remove();
                SizeCounter sizeCounter2 = ((KeySetWrapper) this.owner).counter;
                int size2 = collection.size();
                sizeCounter2.total -= size2;
                collection.clear();
                this.expected = null;
                return;
            default:
                this.delegate.remove();
                CollectionWrapper collectionWrapper = (CollectionWrapper) this.owner;
                // One element leaves, so the total drops by one, and removeIfEmpty runs only after
                // the count is updated.
                collectionWrapper.counter.total--;
                collectionWrapper.removeIfEmpty();
                return;
        }
    }

    public WrappedIterator(CollectionWrapper collectionWrapper, ListIterator listIterator) {
        this.kind = 2;
        this.owner = collectionWrapper;
        this.expected = collectionWrapper.collection;
        this.delegate = listIterator;
    }
}
