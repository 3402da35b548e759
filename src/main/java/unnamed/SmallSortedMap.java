/*
 * Sorted map whose first maxArraySize entries live in an array list kept sorted by key, with
 * larger keys spilling into a TreeMap overflow. Every array key stays below every overflow key:
 * put evicts the array's last entry into overflow when the array is full, and removeAt refills the
 * array from the smallest overflow entry. Lookups binary-search the array and then consult the
 * overflow. Setting readOnly makes every mutator, including clear, put, remove and removeAt, throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int EMPTY_INDEX = 0;
    /**
     * Created lazily by entrySet and kept for reuse; the field is volatile so a view written by
     * one thread is seen by others.
     */
    public volatile MapEntrySet entrySetView;
    /**
     * Starts as an immutable empty list and is replaced by an ArrayList on the first insert into
     * the array part.
     */
    public List entryList;
    public final int maxArraySize;
    /**
     * Starts as an immutable empty map and becomes a TreeMap the first time ensureSortedOverflow
     * runs on it.
     */
    public Map overflowMap;
    public boolean readOnly;
    /**
     * Descending view of the overflow TreeMap, refreshed whenever a new TreeMap is created.
     */
    public Map descendingOverflowView;

    public SmallSortedMap(int i) {
        this.maxArraySize = i;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowView = Collections.emptyMap();
    }

    // Returns the index of the key in the array part, or -(insertionPoint + 1) when absent
    public final int binarySearch(Comparable comparable) {
        int size = this.entryList.size();
        int iCompareTo2 = size - 1;
        // Checking the last element first gives a quick answer for keys at or beyond the end.
        // Example: size 3 and a key above the last gives -(2) - 2 = -4, which encodes insertion
        // point 3.
        if (iCompareTo2 >= 0) {
            int iCompareTo = comparable.compareTo(((SortedMapEntry) this.entryList.get(iCompareTo2)).key);
            if (iCompareTo > 0) {
                return (-iCompareTo2) - 2;
            }
            if (iCompareTo == 0) {
                return iCompareTo2;
            }
        }
        int low = 0;
        while (low <= iCompareTo2) {
            int iCompareTo3 = (low + iCompareTo2) / 2;
            int iCompareTo4 = comparable.compareTo(((SortedMapEntry) this.entryList.get(iCompareTo3)).key);
            if (iCompareTo4 < 0) {
                iCompareTo2 = iCompareTo3 - 1;
            } else if (iCompareTo4 <= 0) {
                return iCompareTo3;
            } else {
                low = iCompareTo3 + 1;
            }
        }
        // Example: array keys 10, 20, 30 and key 15 end with low 1, returning -2.
        return (-low) - 1;
    }

    public final void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap ensureSortedOverflow() {
        checkMutable();
        // Only the empty non-TreeMap placeholder is replaced, so an existing TreeMap keeps its
        // entries.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflowView = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    @Override 
    public final void clear() {
        checkMutable();
        // Empty collections are skipped, so the immutable empty placeholders are never cleared.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override 
    public final boolean containsKey(Object obj) {
        // Keys are cast to Comparable, so a key of any other type throws ClassCastException rather
        // than returning false.
        return binarySearch((Comparable) obj) >= 0 || this.overflowMap.containsKey((Comparable) obj);
    }

    public final Map.Entry getEntry(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    public final Iterable getOverflowEntries() {
        return this.overflowMap.isEmpty() ? EmptyIterables.EMPTY : this.overflowMap.entrySet();
    }

    @Override 
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapEntrySet(2, this);
        }
        return this.entrySetView;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int iSize = size();
        if (iSize != smallSortedMap.size()) {
            return false;
        }
        int size = this.entryList.size();
        if (size != smallSortedMap.entryList.size()) {
            // With the same total size but a different split between array and overflow, the maps
            // are compared entry set against entry set.
            return entrySet().equals(smallSortedMap.entrySet());
        }
        for (int i = EMPTY_INDEX; i < size; i++) {
            if (!getEntry(i).equals(smallSortedMap.getEntry(i))) {
                return false;
            }
        }
        // Overflow maps are compared only when any entries exist beyond the array part.
        if (size != iSize) {
            return this.overflowMap.equals(smallSortedMap.overflowMap);
        }
        return true;
    }

    @Override 
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int iBinarySearch = binarySearch(comparable);
        return iBinarySearch >= 0 ? ((SortedMapEntry) this.entryList.get(iBinarySearch)).value : this.overflowMap.get(comparable);
    }

    @Override 
    public final int hashCode() {
        int size = this.entryList.size();
        int iHashCode = EMPTY_INDEX;
        for (int i = EMPTY_INDEX; i < size; i++) {
            iHashCode += ((SortedMapEntry) this.entryList.get(i)).hashCode();
        }
        // Summing entry hashes and adding the overflow map's hash gives the same value a plain map
        // would, since a map's hash is the sum of its entry hashes.
        return this.overflowMap.size() > 0 ? iHashCode + this.overflowMap.hashCode() : iHashCode;
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        checkMutable();
        int iBinarySearch = binarySearch(comparable);
        if (iBinarySearch >= 0) {
            // An existing key in the array keeps its slot and only its value changes; the old
            // value is returned.
            return ((SortedMapEntry) this.entryList.get(iBinarySearch)).setValue(obj);
        }
        checkMutable();
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxArraySize);
        }
        // Decodes the insertion point from the negative search result, for example -3 becomes 2.
        int i = -iBinarySearch;
        int i2 = i - 1;
        // The key is larger than everything a full array holds, so it goes straight to overflow.
        if (i2 >= this.maxArraySize) {
            return ensureSortedOverflow().put(comparable, obj);
        }
        // Example with maxArraySize 2 and keys 1 and 3: putting 2 gives insertion point 1, key 3
        // moves to overflow and the array becomes 1, 2.
        if (this.entryList.size() == this.maxArraySize) {
            List list = this.entryList;
            SortedMapEntry sortedMapEntry = (SortedMapEntry) list.remove(list.size() - 1);
            ensureSortedOverflow().put(sortedMapEntry.key, sortedMapEntry.value);
        }
        this.entryList.add(i2, new SortedMapEntry(this, comparable, obj));
        // New keys return null, as Map.put does when no value existed.
        return null;
    }

    @Override 
    public final Object put(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        return putInternal(comparable, obj2);
    }

    public final Object removeAt(int i) {
        checkMutable();
        Object objRemove = ((SortedMapEntry) this.entryList.remove(i)).value;
        // Pulling the smallest overflow entry into the freed array slot keeps the array full while
        // overflow has entries, so every array key stays below every overflow key.
        if (!this.overflowMap.isEmpty()) {
            Iterator it = ensureSortedOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return objRemove;
    }

    @Override 
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int iBinarySearch = binarySearch(comparable);
        // A key missing from the array is looked up in overflow only when it has entries, and null
        // is returned otherwise.
        return iBinarySearch >= 0 ? removeAt(iBinarySearch) : this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparable);
    }

    @Override 
    public final int size() {
        int size = this.entryList.size();
        return size + this.overflowMap.size();
    }
}
