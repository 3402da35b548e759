/*
 * Holds the inputs of a text measurement: density, layout direction, font resolver and packed
 * constraints. Density and font scale are read once in the constructor, so later changes in the
 * provider are not reflected here.
 */
package unnamed;

public final class MeasureInputs {
    /**
     * One static instance shared by every MeasureInputs.
     */
    public static final TypefaceHelper sharedCache = new TypefaceHelper(10);
    public final DensityProvider density;
    public final Curve layoutDirection;
    public final FontFamilyResolver fontFamilyResolver;
    public final long constraints;
    public final float densityValue;
    public final float fontScale;

    public MeasureInputs(DensityProvider density, Curve layoutDirection, FontFamilyResolver fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        this.densityValue = density.getDensity();
        this.fontScale = density.getFontScale();
    }

    @Override
    public final String toString() {
        // The constraints are printed through ConstraintsHelper.describe rather than as the raw
        // packed long.
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + ConstraintsHelper.describe(this.constraints) + ")";
    }
}
