/*
 * Adapts an Android ViewConfiguration to the QM0 interface, returning gesture timeouts, slops,
 * maximum fling velocity and a minimum size. The two timeouts are static platform values and
 * ignore the wrapped instance. The handwriting values come from the platform on API 34 and newer,
 * with fixed fallbacks below that.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements QM0 {
    public final ViewConfiguration viewConfiguration;

    public AndroidViewConfiguration(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final long a() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long b() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float c() {
        if (Build.VERSION.SDK_INT >= 34) {
            return HandwritingViewConfig.INSTANCE.getHandwritingSlop(this.viewConfiguration);
        }
        // Fallback below API 34, where the handwriting slop is not read from the platform.
        return 2.0f;
    }

    @Override
    public final long d() {
        // Both arguments are 48; ContinuationFactory.r turns the pair into the long that is
        // returned.
        float size = 48;
        return ContinuationFactory.r(size, size);
    }

    @Override
    public final float e() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float f() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float g() {
        if (Build.VERSION.SDK_INT >= 34) {
            return HandwritingViewConfig.INSTANCE.getLineMargin(this.viewConfiguration);
        }
        return 16.0f;
    }
}
