/*
 * Reads the scaled handwriting slop and gesture line margin from a ViewConfiguration through one
 * shared stateless instance.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class HandwritingViewConfig {
    public static final HandwritingViewConfig INSTANCE = new HandwritingViewConfig();

    public final float getHandwritingSlop(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHandwritingSlop();
    }

    public final float getLineMargin(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHandwritingGestureLineMargin();
    }
}
