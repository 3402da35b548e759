/*
 * Measures a size and a count from a density, each optionally with a Curve.
 */
package unnamed;

public interface SizeCalculator {
   int measureSize(DensityProvider density);

   int measureSizeWith(DensityProvider density, Curve curve);

   int measureCount(DensityProvider density);

   int measureCountWith(DensityProvider density, Curve curve);
}
