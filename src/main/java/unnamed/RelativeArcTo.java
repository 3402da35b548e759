/*
 * Immutable relative arc path segment. It holds the two ellipse radii, theta, the isMoreThanHalf
 * and isPositiveArc flags, and the arcStartDx and arcStartDy offsets, and provides field-wise
 * equality, hashing and a text form.
 */
package unnamed;

public final class RelativeArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float h, float v, float theta, boolean isMoreThanHalf,
                         boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3, false, false);
        this.horizontalEllipseRadius = h;
        this.verticalEllipseRadius = v;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeArcTo)) return false;
        final RelativeArcTo that = (RelativeArcTo) o;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with the bit-based hash.
        if (Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) != 0) return false;
        if (Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) != 0) return false;
        if (Float.compare(this.theta, that.theta) != 0) return false;
        if (this.isMoreThanHalf != that.isMoreThanHalf) return false;
        if (this.isPositiveArc != that.isPositiveArc) return false;
        if (Float.compare(this.arcStartDx, that.arcStartDx) != 0) return false;
        if (Float.compare(this.arcStartDy, that.arcStartDy) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains every field with multiplier 31, in the same order equals checks them; booleans
        // contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int result = Float.floatToIntBits(this.horizontalEllipseRadius) * 31;
        int mixed = ApiFactory.mixFloatHash(this.verticalEllipseRadius, result, 31);
        int withFlags = ((ApiFactory.mixFloatHash(this.theta, mixed, 31) + (this.isMoreThanHalf ? 1231 : 1237)) * 31
                + (this.isPositiveArc ? 1231 : 1237)) * 31;
        int withStartDx = ApiFactory.mixFloatHash(this.arcStartDx, withFlags, 31);
        // The last float is added without a further multiply, which ends the chain.
        return Float.floatToIntBits(this.arcStartDy) + withStartDx;
    }

    @Override
    public final String toString() {
        // appendClosing receives the builder, the final value and the closing parenthesis, and
        // finishes the text with them.
        return ComposeUtils.appendClosing(new StringBuilder("RelativeArcTo(horizontalEllipseRadius=")
                .append(this.horizontalEllipseRadius)
                .append(", verticalEllipseRadius=").append(this.verticalEllipseRadius)
                .append(", theta=").append(this.theta)
                .append(", isMoreThanHalf=").append(this.isMoreThanHalf)
                .append(", isPositiveArc=").append(this.isPositiveArc)
                .append(", arcStartDx=").append(this.arcStartDx)
                .append(", arcStartDy="), this.arcStartDy, ')');
    }
}
