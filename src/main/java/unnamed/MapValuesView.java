/*
 * Live view of the values of an NY map. Lookup, size, emptiness, clearing and removal all go
 * straight to the backing map, so changes on either side show up on the other. Adding is refused
 * with UnsupportedOperationException, since a value alone has no key to add it under.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesView extends D0 {
    public final NY backing;

    public MapValuesView(NY backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        super();
        this.backing = backing;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsValue(obj);
    }

    @Override
    public final int getSize() {
        // The size is read from the backing map's p field rather than counted here.
        return this.backing.p;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        NY map = this.backing;
        map.getClass();
        // A new LY over the backing map is built with mode 2 on each call.
        return new LY(map, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        NY map = this.backing;
        // d is called on the map before the lookup, and removeAll and retainAll call it before the
        // inherited bulk work too. A negative index from j means no match, and the method returns
        // false without changing the map.
        map.d();
        int index = map.j(obj);
        if (index < 0) {
            return false;
        }
        map.m(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.d();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.d();
        return super.retainAll(elements);
    }
}
