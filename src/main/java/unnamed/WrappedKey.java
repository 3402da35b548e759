/*
 * Wraps an Ak0 key so that equality and hashing follow the key. a() returns the stored key, and
 * two WrappedKeys are equal when Intrinsics.areEqual matches their keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedKey extends Rb0 {
    public final Ak0 key;

    public WrappedKey(Ak0 key) {
        this.key = key;
    }

    @Override
    public final Ak0 a() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another WrappedKey can be equal, so other Rb0 subclasses holding the same key are
        // not.
        if (!(obj instanceof WrappedKey)) {
            return false;
        }
        Ak0 otherKey = ((WrappedKey) obj).key;
        if (!Intrinsics.areEqual(this.key, otherKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the key directly, so the key must be non-null here. Equal keys give
        // equal hashes, which keeps this consistent with equals.
        return this.key.hashCode();
    }
}
