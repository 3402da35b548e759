/*
 * List view over one key's delegate list inside a larger RootCollection, adding index-based
 * operations on top of WrappedCollection. Reads and writes first call checkNotStale, and changes
 * in element count are mirrored in the root's modCount: raised by the number added, lowered by one
 * per removal. A list going from empty to non-empty triggers onFirstElementAdded. subList returns
 * another view that shares the same root, key and top-level parent.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends WrappedCollection implements List {
    public final RootCollection root;

    public WrappedList(RootCollection root, Object key, List delegate, WrappedCollection parent) {
        super(root, key, delegate, parent);
        this.root = root;
    }

    @Override
    public final void add(int index, Object o) {
        checkNotStale();
        // Emptiness is sampled before the insert, since afterwards the list can no longer be
        // empty; only an empty-to-one transition calls onFirstElementAdded.
        boolean empty = this.delegate.isEmpty();
        ((List) this.delegate).add(index, o);
        this.root.modCount++;
        if (empty) {
            onFirstElementAdded();
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // An empty collection returns false before size() is read, leaving the counter and hooks
        // untouched.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean changed = ((List) this.delegate).addAll(index, collection);
        if (changed) {
            // The counter moves by the measured growth, not by the collection's size. For example,
            // size 2 plus three elements gives 5, so modCount rises by 3.
            int addedCount = this.delegate.size() - size;
            this.root.modCount += addedCount;
            if (size == 0) {
                onFirstElementAdded();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        checkNotStale();
        return ((List) this.delegate).get(index);
    }

    @Override
    public final int indexOf(Object o) {
        checkNotStale();
        return ((List) this.delegate).indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        checkNotStale();
        return ((List) this.delegate).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        checkNotStale();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(int index) {
        checkNotStale();
        Object removed = ((List) this.delegate).remove(index);
        // Each removal lowers the root counter by one and then runs onLastElementRemoved.
        this.root.modCount--;
        onLastElementRemoved();
        return removed;
    }

    @Override
    public final Object set(int index, Object o) {
        checkNotStale();
        // Replacing in place leaves the count unchanged, so modCount and the hooks are untouched.
        return ((List) this.delegate).set(index, o);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        checkNotStale();
        List sublist = ((List) this.delegate).subList(fromIndex, toIndex);
        // A view of a view keeps the top-level ancestor as its parent; only a view without a
        // parent uses itself.
        WrappedCollection parent = this.parent;
        if (parent == null) {
            parent = this;
        }
        RootCollection root = this.root;
        // getClass only forces a NullPointerException if root is null.
        root.getClass();
        // Keeping the RandomAccess marker lets callers that test for it treat the sub-view like
        // the backing sublist.
        boolean isRandomAccess = sublist instanceof RandomAccess;
        Object key = this.key;
        return isRandomAccess ? new WrappedRandomAccessList(root, key, sublist, parent) : new WrappedList(root, key, sublist, parent);
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkNotStale();
        return new WrappedListIterator(this, i);
    }
}
