/*
 * Presents an index-based ca store as a java.util.Collection. Lookups and removals treat a
 * non-negative result of the store's a as the element's position and pass that position to g. Bulk
 * reads walk positions 0 to c-1 through i. Adding is refused, while clear, remove, removeAll and
 * retainAll change the store in place.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedCollectionAdapter implements Collection {
    public final ca backing;

    public IndexedCollectionAdapter(final ca backing) {
        this.backing = backing;
    }

    /**
     * The adapter only reads and removes; both adding methods throw UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.backing.a(o) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object o : collection) {
            if (!this.contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new Y9(this.backing, 1);
    }

    @Override
    public final boolean remove(Object o) {
        final int a2 = this.backing.a(o);
        if (a2 >= 0) {
            this.backing.g(a2);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean b = false;
        // After each g call the position and the count both step back, so the same position is
        // tested again against a count one smaller. For example, c = 3 with a match at 0 reruns
        // index 0 with c = 2.
        int c = this.backing.c;
        for (int i = 0; i < c; ++i) {
            if (collection.contains(this.backing.i(i))) {
                this.backing.g(i);
                --i;
                --c;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean b = false;
        int c = this.backing.c;
        // Uses the same stepping as removeAll, but an element is dropped when the other collection
        // does not contain it.
        for (int i = 0; i < c; ++i) {
            if (!collection.contains(this.backing.i(i))) {
                this.backing.g(i);
                --i;
                --c;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int size() {
        return this.backing.c;
    }

    @Override
    public final Object[] toArray() {
        final int c = this.backing.c;
        final Object[] array = new Object[c];
        for (int i = 0; i < c; ++i) {
            array[i] = this.backing.i(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        final int c = this.backing.c;
        Object[] array2 = array;
        // Follows the Collection.toArray(T[]) contract: an array that is too small is replaced by
        // a new one of the same component type with length c.
        if (array.length < c) {
            array2 = (Object[])Array.newInstance(array.getClass().getComponentType(), c);
        }
        for (int i = 0; i < c; ++i) {
            array2[i] = this.backing.i(i);
        }
        array = array2;
        // When the array is larger, the slot after the last element is set to null; with length 5
        // and c = 3, index 3 becomes null and index 4 is left as it was.
        if (array2.length > c) {
            array2[c] = null;
            array = array2;
        }
        return array;
    }
}
