/*
 * Collects ints in a growable array where only the first count slots are live. build returns an
 * IntArrayResult over a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends BooleanArrayBase {
    public int[] elements;
    public int count;

    @Override
    public final Object build() {
        int[] iArr = this.elements;
        int i = this.count;
        int[] iArrCopyOf = Arrays.copyOf(iArr, i);
        Intrinsics.checkNotNullExpressionValue(iArrCopyOf, "copyOf(...)");
        return new IntArrayResult(iArrCopyOf);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.elements;
        // Grows to the larger of the request and double the current length. For example, with
        // length 4, a request of 5 gives 8 and a request of 20 gives 20. A zero-length array grows
        // to exactly the request.
        if (iArr.length < i) {
            int length = iArr.length * 2;
            if (i < length) {
                i = length;
            }
            int[] iArrCopyOf = Arrays.copyOf(iArr, i);
            Intrinsics.checkNotNullExpressionValue(iArrCopyOf, "copyOf(...)");
            this.elements = iArrCopyOf;
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
