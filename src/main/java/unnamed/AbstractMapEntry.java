/*
 * Gives Map.Entry subclasses equality, hashing and text built only from getKey and getValue, so
 * two entries with equal key and value compare equal whatever their concrete class.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public final boolean equals(Object any) {
        if (!(any instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) any;
        return ContinuationFactory.areEqual(this.getKey(), entry.getKey()) && ContinuationFactory.areEqual(this.getValue(), entry.getValue());
    }

    @Override
    public final int hashCode() {
        Object key = this.getKey();
        Object value = this.getValue();
        int valueHash = 0;
        // A null key or value hashes as 0, and the XOR follows the Map.Entry contract; e.g. key
        // hash 6 and value hash 3 give 5.
        int keyHash = key == null ? 0 : key.hashCode();
        if (value != null) {
            valueHash = value.hashCode();
        }
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.getKey()) + "=" + String.valueOf(this.getValue());
    }
}
