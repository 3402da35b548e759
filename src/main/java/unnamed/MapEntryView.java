/*
 * Map entry that reads and writes one slot of a BuilderMap's parallel keys and values arrays by
 * index instead of holding its own copy, so it shows the map's current contents at that slot.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView implements Map.Entry, ViewInsetsSource {
    public final BuilderMap map;
    public final int index;

    public MapEntryView(BuilderMap map, int i) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Any Map.Entry with an equal key and an equal value matches, and hashCode is key hash
            // XOR value hash, as the Map.Entry contract asks.
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        Object[] objArr = this.map.values;
        // The values array must already exist; if it has not been allocated yet, the not-null
        // check throws.
        Intrinsics.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return (value != null ? value.hashCode() : 0) ^ keyHash;
    }

    @Override
    public final Object setValue(Object obj) {
        BuilderMap builderMap = this.map;
        builderMap.checkMutable();
        Object[] objArr = builderMap.values;
        if (objArr == null) {
            // Values are allocated lazily, sized like the key array
            int length = builderMap.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.".toString());
            }
            // Example: with 8 key slots a new 8-slot values array is made, and the old value
            // returned is null.
            objArr = new Object[length];
            builderMap.values = objArr;
        }
        Object obj2 = objArr[this.index];
        objArr[this.index] = obj;
        return obj2;
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
