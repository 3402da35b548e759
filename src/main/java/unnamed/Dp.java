/*
 * Wraps a float dimension whose ordering, equality and hashing all follow Float.compare, and
 * prints NaN as Dp.Unspecified.
 */
package unnamed;

public final class Dp implements Comparable {

    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * Returns true only when the floats compare equal, so NaN matches NaN but 0.0f differs from
     * -0.0f.
     */
    public static final boolean compareFloats(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String formatDp(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        // A value of 16 prints as 16.0.dp.
        return value + ".dp";
    }

    @Override
    public final int compareTo(Object other) {
        return Float.compare(this.value, ((Dp) other).value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(value);
    }

    @Override
    public final String toString() {
        return formatDp(value);
    }
}
