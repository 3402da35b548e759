/*
 * Holds one curve path segment with three control points, stored as x1..y3, and gives it value
 * semantics: equal coordinates mean equal objects and equal hashes. Instances cannot change after
 * construction.
 */
package unnamed;

public final class CurveTo extends PathSegment {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f. This matches
        // hashCode, which hashes the same bit patterns.
        return Float.compare(this.x1, curveTo.x1) == 0 && Float.compare(this.y1, curveTo.y1) == 0 && Float.compare(this.x2, curveTo.x2) == 0 && Float.compare(this.y2, curveTo.y2) == 0 && Float.compare(this.x3, curveTo.x3) == 0 && Float.compare(this.y3, curveTo.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the six coordinates with multiplier 31 in the order x1, y1, x2, y2, x3, y3, using
        // their raw float bits.
        return Float.floatToIntBits(this.y3) + ((Float.floatToIntBits(this.x3) + ((Float.floatToIntBits(this.y2) + ((Float.floatToIntBits(this.x2) + ((Float.floatToIntBits(this.y1) + (Float.floatToIntBits(this.x1) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        return ComposeUtils.appendFloatChar(sb, this.y3, ')');
    }

    /**
     * The arguments come interleaved as (x1, y1, x2, y2, x3, y3), not all x values first as the
     * fields are declared. The constants passed to the superclass are the same for every CurveTo.
     */
    public CurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2, true, false);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        this.x3 = f5;
        this.y3 = f6;
    }
}
