/*
 * Interface supplying a packed size as a long, a layout direction and a density provider.
 */
package unnamed;

public interface LayoutContext {

   long getPackedSize();

   Curve getLayoutDirection();

   DensityProvider getDensity();
}
