/*
 * Mutable three-component float vector implementing AnimationVectorBase, with indexed access over
 * value1, value2 and value3 and with value equality.
 */
package unnamed;

public final class Vector3DValue extends AnimationVectorBase {
    public float value1;
    public float value2;
    public float value3;

    public Vector3DValue(float first, float second, float third) {
        this.value1 = first;
        this.value2 = second;
        this.value3 = third;
    }

    /**
     * Indices 0, 1 and 2 map to value1, value2 and value3; any other index, including negative
     * ones, reads as 0.
     */
    @Override // unnamed.AnimationVectorBase
    public final float get(int index) {
        if (index == 0) {
            return this.value1;
        }
        if (index != 1) {
            return index != 2 ? 0.0f : this.value3;
        }
        return this.value2;
    }

    @Override // unnamed.AnimationVectorBase
    public final int getSize() {
        return 3;
    }

    /**
     * Returns a new zeroed vector of the same size; this vector's values are not copied.
     */
    @Override // unnamed.AnimationVectorBase
    public final AnimationVectorBase newVectorInstance() {
        return new Vector3DValue(0.0f, 0.0f, 0.0f);
    }

    @Override // unnamed.AnimationVectorBase
    public final void reset() {
        this.value1 = 0.0f;
        this.value2 = 0.0f;
        this.value3 = 0.0f;
    }

    /**
     * Uses the same index mapping as get; an index outside 0 to 2 is ignored and nothing changes.
     */
    @Override // unnamed.AnimationVectorBase
    public final void set(float value, int index) {
        if (index == 0) {
            this.value1 = value;
        } else if (index != 1) {
            if (index != 2) {
                return;
            }
            this.value3 = value;
        } else {
            this.value2 = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Vector3DValue) {
            Vector3DValue vector3DValue = (Vector3DValue) obj;
            // Components are compared with ==, so a vector holding NaN equals no vector, itself
            // included.
            if (vector3DValue.value1 == this.value1 && vector3DValue.value2 == this.value2 && vector3DValue.value3 == this.value3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value3) + ApiFactory.combineHash(this.value2, Float.floatToIntBits(this.value1) * 31, 31);
    }

    @Override
    public final String toString() {
        // For components 1, 2 and 3 this yields "AnimationVector3D: v1 = 1.0, v2 = 2.0, v3 = 3.0".
        return "AnimationVector3D: v1 = " + this.value1 + ", v2 = " + this.value2 + ", v3 = " + this.value3;
    }
}
