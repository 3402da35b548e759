/*
 * Declares a two-way mapping between a float value and pixels.
 */
package unnamed;

public interface FloatConverter {
    public float toPixels(float value);

    public float fromPixels(float value);
}
