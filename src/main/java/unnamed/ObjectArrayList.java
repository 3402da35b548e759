/*
 * Growable object list backed by an array that starts with 16 slots. add appends an element and
 * enlarges the array when it is full, while equals, hashCode and toString look only at the first
 * size slots. Elements may be null.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectArrayList {
    public Object[] elements;
    /**
     * Count of used slots; array entries at or beyond it are spare capacity.
     */
    public int size = 0;

    public ObjectArrayList() {
        Object[] initial = new Object[16];
        this.elements = initial;
    }

    public final void add(Object obj) {
        int required = this.size + 1;
        Object[] items = this.elements;
        if (items.length < required) {
            // The array grows by half again, or to the exact required size if that is larger. For
            // example, a full 16-slot array becomes 24 slots on the 17th add.
            Object[] grown = Arrays.copyOf(items, Math.max(required, (items.length * 3) / 2));
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            this.elements = grown;
        }
        Object[] current = this.elements;
        int index = this.size;
        current[index] = obj;
        this.size = index + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectArrayList) {
            ObjectArrayList other = (ObjectArrayList) obj;
            // Lists of different sizes are unequal at once, whatever their array capacities.
            if (other.size == this.size) {
                Object[] items = this.elements;
                Object[] otherItems = other.elements;
                IndexRange range = PaddingModifierKt.indexRangeOf(0, this.size);
                int i = range.first;
                int last = range.last;
                // An empty range (first greater than last) means there are no elements to compare,
                // so the lists are equal.
                if (i > last) {
                    return true;
                }
                // Elements are compared with null-aware equality; the loop stops at the first
                // mismatch and returns true only after the element at last matches.
                while (Intrinsics.areEqual(items[i], otherItems[i])) {
                    if (i == last) {
                        return true;
                    }
                    i++;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] items = this.elements;
        int count = this.size;
        int hash = 0;
        for (int i = 0; i < count; i++) {
            Object element = items[i];
            // Each element's hash is multiplied by 31 and summed, so the result does not depend on
            // order. For example, hashes 2 and 3 give 62 + 93 = 155 in either order, and null
            // elements add 0.
            hash += (element != null ? element.hashCode() : 0) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Each element is rendered through this transform; the output is joined with ", " and
        // wrapped in square brackets.
        Function1Lambda transform = new TaskCallback(this, 28);
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        Object[] items = this.elements;
        int count = this.size;
        int i = 0;
        while (true) {
            if (i >= count) {
                builder.append((CharSequence) "]");
                break;
            }
            Object element = items[i];
            if (i == -1) {
                builder.append((CharSequence) "...");
                break;
            }
            if (i != 0) {
                builder.append((CharSequence) ", ");
            }
            builder.append((CharSequence) transform.invoke(element));
            i++;
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }
}
