/*
 * A mutable two-component float vector for the AnimationVector contract: index 0 addresses v1 and
 * index 1 addresses v2, newZeroVector makes a fresh zeroed instance, and reset zeroes this one in
 * place.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float f, float f2) {
        this.v1 = f;
        this.v2 = f2;
    }

    @Override
    public final float getComponent(int i) {
        // Any index other than 0 or 1, including negatives, reads as 0 instead of throwing.
        return i != 0 ? i != 1 ? 0.0f : this.v2 : this.v1;
    }

    @Override
    public final int getDimension() {
        return 2;
    }

    @Override
    public final AnimationVector newZeroVector() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void setComponent(float f, int i) {
        // Indices other than 0 and 1 are ignored without error.
        if (i == 0) {
            this.v1 = f;
        } else if (i == 1) {
            this.v2 = f;
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AnimationVector2D)) {
            return false;
        }
        AnimationVector2D animationVector2D = (AnimationVector2D) obj;
        return animationVector2D.v1 == this.v1 && animationVector2D.v2 == this.v2;
    }

    public final int hashCode() {
        // Combines both bit patterns as 31 * bits(v1) + bits(v2), so swapping v1 and v2 usually
        // changes the hash.
        return Float.floatToIntBits(this.v2) + (Float.floatToIntBits(this.v1) * 31);
    }

    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
