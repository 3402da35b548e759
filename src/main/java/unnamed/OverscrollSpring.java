/*
 * Maps an offset and a size to a shifted offset, and holds one animation spec created per
 * instance.
 */
package unnamed;

public final class OverscrollSpring implements FloatInterpolator {
    public final FrameSequence spring1 = AnimationSpecs.tweenWithDefaults(125, 0, new BezierEasing(0.25f, 0.1f, 0.25f), 2);

    @Override
    public final float interpolate(float offset, float size, float containerSize) {
        float abs = Math.abs(size + offset - offset);
        float fallback = (0.3f * containerSize) - (0.0f * abs);
        // The fallback is 0.3 of the container size. For example, offset 0, size 80 and container
        // 100 give abs 80, which is above 70, so the result is -20; size 50 gives -30.
        return offset - (abs <= containerSize && containerSize - fallback < abs ? containerSize - abs : fallback);
    }

    @Override
    public final AnimationCallback getSpec() {
        return spring1;
    }
}
