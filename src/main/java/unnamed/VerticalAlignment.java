/*
 * Places a child vertically by a bias, and compares alignments by that bias alone.
 */
package unnamed;

public final class VerticalAlignment implements TextStyleSpec {
    public final float bias;

    public VerticalAlignment(float f) {
        this.bias = f;
    }

    /**
     * Returns (1 + bias) * (i2 - i) / 2, rounded. For i = 10 and i2 = 30, bias -1 gives 0, bias 0
     * gives 10 and bias 1 gives 20; i larger than i2 gives a negative offset.
     */
    public final int align(int i, int i2) {
        return Math.round((1 + this.bias) * ((i2 - i) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalAlignment)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, matching hashCode's
        // use of floatToIntBits.
        return Float.compare(this.bias, ((VerticalAlignment) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(bias=");
        return ComposeUtils.appendFloatChar(sb, this.bias, ')');
    }
}
