/*
 * Bidirectional iterator over an IndexedReadOnlyList that allows moving both ways but rejects add
 * and set with UnsupportedOperationException. The cursor field comes from ReadOnlyIterator and is
 * checked against the list size at construction.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final IndexedReadOnlyList list;

    public ReadOnlyListIterator(IndexedReadOnlyList readOnlyList, int i) {
        super(readOnlyList, 0);
        this.list = readOnlyList;
        ReadOnlyListCompanion companion = IndexedReadOnlyList.Companion;
        int size = readOnlyList.size();
        companion.getClass();
        // The start position may range from 0 to size inclusive, so starting at size lets
        // iteration begin from the end.
        ReadOnlyListCompanion.checkPositionIndex(i, size);
        this.index = i;
    }

    @Override 
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override 
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override 
    public final int nextIndex() {
        return this.index;
    }

    @Override 
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor moves first and then the element is read. Example with size 3 and cursor 3:
        // previous returns element 2 and leaves the cursor at 2, so previousIndex gives 1.
        this.index--;
        return this.list.get(this.index);
    }

    @Override 
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override 
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
