/*
 * Copies each frame of a float animation onto the alpha of the host's foreground and overlay
 * layers, then invalidates the host's target view so both redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedSwitchHost owner;

    public AlphaUpdateListener(AnimatedSwitchHost animatedSwitchHost) {
        this.owner = animatedSwitchHost;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        // Scales the animated Float by 255 and truncates, so 0.5 gives 127.
        int iFloatValue = (int) (((Float) it.getAnimatedValue()).floatValue() * 255);
        this.owner.foregroundLayer.setAlpha(iFloatValue);
        this.owner.overlayLayer.setAlpha(iFloatValue);
        this.owner.targetView.invalidate();
    }
}
