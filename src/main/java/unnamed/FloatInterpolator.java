/*
 * Interpolation over three floats with an associated spec, plus a shared default implementation.
 */
package unnamed;

public interface FloatInterpolator {
    public static final DefaultFloatInterpolator defaultInstance = DefaultFloatInterpolator.INSTANCE;

    float interpolate(float f2, float f3, float f4);

    AnimationCallback getSpec();
}
