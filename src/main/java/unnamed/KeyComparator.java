/*
 * Orders KeyedEntry objects by the value that keyExtractor pulls from each entry's key, compared
 * through Comparisons.compareValues, with sortOrder choosing the direction.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int sortOrder;
    public final ValueHolder keyExtractor;

    public KeyComparator(ValueHolder valueHolder, int i) {
        this.sortOrder = i;
        this.keyExtractor = valueHolder;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        // Any argument that is not a KeyedEntry makes these casts throw ClassCastException.
        KeyedEntry keyedEntry = (KeyedEntry) o;
        KeyedEntry keyedEntry2 = (KeyedEntry) o1;
        // Orders 0 and 1 sort ascending, the others descending
        switch (this.sortOrder) {
            case 0:
                return Comparisons.compareValues(this.keyExtractor.extract(keyedEntry.getKey()), this.keyExtractor.extract(keyedEntry2.getKey()));
            case 1:
                return Comparisons.compareValues(this.keyExtractor.extract(keyedEntry.getKey()), this.keyExtractor.extract(keyedEntry2.getKey()));
            case 2:
                // Descending order comes from swapping the arguments, not from negating the
                // result.
                return Comparisons.compareValues(this.keyExtractor.extract(keyedEntry2.getKey()), this.keyExtractor.extract(keyedEntry.getKey()));
            default:
                return Comparisons.compareValues(this.keyExtractor.extract(keyedEntry2.getKey()), this.keyExtractor.extract(keyedEntry.getKey()));
        }
    }
}
