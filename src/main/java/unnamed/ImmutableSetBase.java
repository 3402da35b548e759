/*
 * Gives Set-typed collections value-based set equality. equals accepts any Set of the same size
 * whose elements are all contained here. hashCode sums the element hashes, counting null as 0.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase extends CollectionBase implements Set {

    public static final SetCompanion Companion = new SetCompanion();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        SetCompanion companion = Companion;
        Set other = (Set) obj;
        companion.getClass();
        Intrinsics.checkNotNullParameter(other, "other");
        return size() == other.size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        Companion.getClass();
        int hashCode = 0;
        // Because addition ignores order, two sets with the same elements hash equally whatever
        // their iteration order.
        for (Object next : this) {
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }
}
