/*
 * Holds an immutable x, y chromaticity pair and converts it to an XYZ triple with Y fixed at 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Scales by 1/y so that Y is 1: x=0.5 and y=0.25 give [2, 1, 1]. A y of zero yields infinite
     * or NaN entries, since float division does not throw.
     */
    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
    }

    /**
     * Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhitePoint)) {
            return false;
        }
        WhitePoint other = (WhitePoint) o;
        float otherX = other.x;
        if (Float.compare(this.x, otherX) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.floatToIntBits(x) * 31;
        return Float.floatToIntBits(y) + hash;
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendAndFinish(new StringBuilder("WhitePoint(x=").append(x).append(", y="), y, ')');
    }
}
