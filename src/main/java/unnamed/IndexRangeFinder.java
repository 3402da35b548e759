/*
 * Visits consecutive text ranges and records the first one that contains a fixed position,
 * stopping the walk once it is found.
 */
package unnamed;

public final class IndexRangeFinder implements RangeVisitor {
    public final int position;

    public int start = -1;
    public int end = -1;

    public IndexRangeFinder(int i) {
        this.position = i;
    }

    @Override 
    public final Object getResult() {
        return this;
    }

    @Override 
    public final boolean accept(CharSequence charSequence, int i, int i2, MatchRange matchRange) {
        int i3 = this.position;
        // Example with position 5: range 2 to 4 continues, range 3 to 8 is recorded and stops,
        // range 6 to 9 stops with start and end left at -1.
        if (i > i3 || i3 >= i2) {
            // Keep going only while the visited ranges still end before the position
            return i2 <= i3;
        }
        this.start = i;
        this.end = i2;
        return false;
    }
}
