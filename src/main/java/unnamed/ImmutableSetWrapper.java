/*
 * Set built on EntryFactoryBase that delegates equals and hashCode to EntryFactory's set helpers;
 * the constructor passes null and 0 to the base.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetWrapper extends EntryFactoryBase implements Set {
    @Override
    public final boolean equals(Object obj) {
        return EntryFactory.setEquals(this, obj);
    }

    @Override
    public final int hashCode() {
        return EntryFactory.setHashCode(this);
    }

    protected ImmutableSetWrapper() {
        super(null, 0);
    }
}
