/*
 * Iterates an int progression from first towards last by step, and stops after returning the value
 * equal to last.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends PageRangeIterator {
    public final int step;
    public final int end;
    public boolean hasRemaining;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = false;
        // The range is non-empty only when step points toward last. For example, 1 to 7 with step
        // 3 yields 1, 4, 7. last must be reachable from first in whole steps, or end is never
        // matched.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasRemaining = z;
        this.next = !z ? last : first;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // On an empty range, next equals end with hasRemaining already false, so the first nextInt
        // throws.
        if (i == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.next = this.step + i;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }
}
