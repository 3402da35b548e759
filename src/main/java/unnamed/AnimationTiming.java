/*
 * Holds a fixed duration and interpolator plus a mutable progress value; callers set progress,
 * then read it back shaped by the interpolator, or raw when no interpolator was given.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationTiming {

    public final long duration;
    public final Interpolator interpolator;
    public float progress;

    public AnimationTiming(Interpolator interpolator, long duration) {
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public float getInterpolatedProgress() {
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
