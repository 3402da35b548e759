/*
 * Immutable pair of a horizontal scale and skew with value equality; IDENTITY holds scale 1 and
 * skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // Floats are compared with ==, so two distinct instances holding NaN are never equal.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bit patterns as scaleX bits times 31 plus skewX bits, with int overflow
        // wrapping silently.
        int i = Float.floatToIntBits(this.scaleX) * 31;
        return Float.floatToIntBits(this.skewX) + i;
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendFloatChar(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }
}
