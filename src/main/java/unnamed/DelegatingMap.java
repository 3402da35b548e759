/*
 * Adapts AbstractMap so that subclasses supply the entries, keys and size through getEntries,
 * getKeys and getSize. The final entrySet, keySet and size methods forward to those three, and
 * values goes through the overridable getValues.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map whose entries, keys and size are supplied by subclasses.
 */
public abstract class DelegatingMap
        extends AbstractMap
        implements Map, MapMarker {
    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return this.getEntries();
    }

    /**
     * Calls AbstractMap's own values() rather than this.values(), because the final values()
     * forwards here and the call would otherwise recurse without end.
     */
    public Collection<Object> getValues() {
        return super.values();
    }

    @Override
    public final Set<Object> keySet() {
        return this.getKeys();
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final Collection<Object> values() {
        return this.getValues();
    }

    public abstract Set getEntries();

    public abstract Set getKeys();

    public abstract int getSize();
}
