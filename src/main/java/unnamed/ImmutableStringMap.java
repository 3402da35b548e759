/*
 * Insertion-ordered map that can be frozen. clear, put, putAll and remove check the mutable flag
 * first and throw UnsupportedOperationException once it is false. equals and hashCode treat
 * byte-array values by content. EMPTY is a shared frozen instance, copyMutable gives an editable
 * copy, and put and putAll reject null keys and values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableStringMap extends LinkedHashMap<Object, Object> {
    public static final ImmutableStringMap EMPTY;
    /**
     * Set to true by the no-argument constructor; the copy constructor leaves it at its default of
     * false.
     */
    public boolean mutable;

    static {
        ImmutableStringMap immutableStringMap = new ImmutableStringMap();
        EMPTY = immutableStringMap;
        // Frozen so that every clear, put, putAll or remove call on the shared empty instance
        // throws.
        immutableStringMap.mutable = false;
    }

    public ImmutableStringMap() {
        this.mutable = true;
    }

    public ImmutableStringMap(Map<Object, Object> map) {
        super(map);
    }

    /**
     * Byte arrays hash by content, seeded with their length: {1} gives 1*31+1 = 32, and a result
     * of 0, as for an empty array, becomes 1. Other objects use their own hashCode, and an
     * UnsupportedMapValue throws instead.
     */
    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            Charset charset = CharsetHolder.CHARSET;
            int length = bytes.length;
            int i = length;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + bytes[i2];
            }
            if (i == 0) {
                return 1;
            }
            return i;
        }
        if (obj instanceof UnsupportedMapValue) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty source yields a fresh map, mutable through the no-argument constructor. Otherwise
     * the entries are copied and the flag is set here because the copy constructor does not set
     * it.
     */
    public final ImmutableStringMap copyMutable() {
        ImmutableStringMap immutableStringMap;
        if (isEmpty()) {
            immutableStringMap = new ImmutableStringMap();
        } else {
            immutableStringMap = new ImmutableStringMap(this);
            immutableStringMap.mutable = true;
        }
        return immutableStringMap;
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final Set<Map.Entry<Object, Object>> entrySet() {
        // An empty map returns the immutable empty set rather than its live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                equal = true;
            } else {
                equal = false;
                if (size() == map.size()) {
                    equal = true;
                    for (Map.Entry<Object, Object> entry : entrySet()) {
                        if (!map.containsKey(entry.getKey())) {
                            equal = false;
                            break;
                        }
                        Object value = entry.getValue();
                        Object other = map.get(entry.getKey());
                        boolean same;
                        // Byte-array values must match element by element; all other values are
                        // compared with equals.
                        if ((value instanceof byte[]) && (other instanceof byte[])) {
                            same = Arrays.equals((byte[]) value, (byte[]) other);
                        } else {
                            same = value.equals(other);
                        }
                        if (!same) {
                            equal = false;
                            break;
                        }
                    }
                }
            }
            return equal;
        }
        return false;
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry<Object, Object> entry : entrySet()) {
            // Sums key-hash XOR value-hash over all entries, so iteration order does not affect
            // the result and byte-array entries hash consistently with equals.
            hash += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return hash;
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = CharsetHolder.CHARSET;
        // getClass on a null key or value throws NullPointerException before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final void putAll(Map<?, ?> map) {
        checkMutable();
        // Every key and value is checked before any insert, so a map containing a null leaves this
        // one unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = CharsetHolder.CHARSET;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
