/*
 * Declares two float-to-float mappings, transform and inverse, for implementers to supply.
 */
package unnamed;

public interface FloatEasing {
    float inverse(float value);

    float transform(float value);
}
