/*
 * Exposes a MapTable as a set of either entries or keys, chosen by kind, and changes made through
 * the view change the map. Each operation first asks the map for a backing java.util.Map and, when
 * one exists, delegates to its entry set or key set. Otherwise it works directly on the table's
 * own key, value and hash arrays.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Entry set (kind 0) or key set (other kinds) view of a {@link MapTable}.
 */
public final class MapViewSet extends AbstractSet {
    public final int kind;
    public final MapTable map;

    public MapViewSet(MapTable map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    /**
     * Both kinds clear the whole map, so clearing either view empties it.
     */
    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0:
                {
                    MapTable map = this.map;
                    Map backing = map.backingMap();
                    boolean contains;
                    // Without a backing map, an entry matches only if its key is present and the
                    // value stored at that index compares equal through
                    // ContinuationFactory.valuesEqual. Objects that are not entries never match.
                    if (backing != null) {
                        contains = backing.entrySet().contains(o);
                    } else {
                        if (o instanceof Map.Entry) {
                            Map.Entry entry = (Map.Entry) o;
                            int index = map.indexOf(entry.getKey());
                            if (index != -1 && ContinuationFactory.valuesEqual(map.valuesArray()[index], entry.getValue())) {
                                return true;
                            }
                        }
                        contains = false;
                    }
                    return contains;
                }
            default:
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                {
                    MapTable map = this.map;
                    Map backing = map.backingMap();
                    // Without a backing map, both views iterate the table through MapIterator: the
                    // entry view passes 1 and the key view passes 0.
                    return backing != null ? backing.entrySet().iterator() : new MapIterator(map, 1);
                }
            default:
                {
                    MapTable map = this.map;
                    Map backing = map.backingMap();
                    return backing != null ? backing.keySet().iterator() : new MapIterator(map, 0);
                }
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (this.kind) {
            case 0:
                {
                    MapTable map = this.map;
                    Map backing = map.backingMap();
                    boolean remove;
                    if (backing != null) {
                        remove = backing.entrySet().remove(o);
                    } else {
                        if (o instanceof Map.Entry) {
                            Map.Entry entry = (Map.Entry) o;
                            // Removal by entry is attempted only when map.isFull() returns false.
                            // In that case, and when findIndex finds no match, the call returns
                            // false.
                            if (!map.isFull()) {
                                int mask = map.hashSize();
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                Object table = map.tableArray;
                                Objects.requireNonNull(table);
                                int index = ErrorColors.findIndex(key, value, mask, table, map.keys(), map.hashes(), map.valuesArray());
                                if (index != -1) {
                                    map.removeAt(index, mask);
                                    // Size and modCount are updated here in the view after
                                    // removeAt, and only on a successful match.
                                    map.size--;
                                    map.modCount += 32;
                                    return true;
                                }
                            }
                        }
                        remove = false;
                    }
                    return remove;
                }
            default:
                {
                    MapTable map = this.map;
                    Map backing = map.backingMap();
                    return backing != null ? backing.keySet().remove(o) : map.findIndexValue(o) != MapTable.NOT_FOUND;
                }
        }
    }

    /**
     * Both kinds report the map's entry count, since a map holds one key per entry.
     */
    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return map.size();
            default:
                return map.size();
        }
    }
}
