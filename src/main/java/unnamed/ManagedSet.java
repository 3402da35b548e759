/*
 * A set whose elements live in an NY instance. Membership, size, emptiness and clearing go
 * straight to it, and iteration wraps it in an LY. Single adds and removals use its
 * index-returning methods, while bulk operations first call backing.d() and then fall back to the
 * G0 superclass loops. EMPTY shares NY.u as its backing, so it is tied to that one shared
 * instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ManagedSet extends G0 implements Serializable {
    public static final ManagedSet EMPTY;
    public final NY backing;

    static {
        NY ny = NY.u;
        EMPTY = new ManagedSet(NY.u);
    }

    public ManagedSet() {
        this(new NY());
    }

    public ManagedSet(NY ny) {
        super();
        Intrinsics.checkNotNullParameter(ny, "backing");
        this.backing = ny;
    }

    @Override
    public final boolean add(Object obj) {
        // Success is any non-negative result from backing.a.
        return this.backing.a(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // backing.d() runs before the inherited bulk loop, the same order used in remove,
        // removeAll and retainAll.
        this.backing.d();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final int getSize() {
        // The size is read from the backing's p field, not counted.
        return this.backing.p;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        NY ny = this.backing;
        ny.getClass();
        return new LY(ny, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        NY ny = this.backing;
        ny.d();
        // A negative index from backing.i means the element is absent, so the method returns false
        // and nothing changes. Otherwise m removes the element at that index.
        int iI = ny.i(obj);
        if (iI < 0) {
            return false;
        }
        ny.m(iI);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.d();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.d();
        return super.retainAll(collection);
    }
}
