/*
 * Insets implementation that reads system-gesture, mandatory-system-gesture and tappable-element
 * insets from c on first request, converts each with PL.c and caches it. Later calls return the
 * same PL without rereading. The r override has an empty body, so insets passed to it are dropped.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl29 extends kO0 {
    public PL systemGestureInsets = null;
    public PL mandatorySystemGestureInsets = null;
    public PL tappableElementInsets = null;

    public WindowInsetsImpl29(qO0 compat, WindowInsets insets) {
        super(compat, insets);
    }

    @Override
    public void r(PL insets) {
    }

    @Override
    public PL h() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = PL.c(this.c.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public PL j() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = PL.c(this.c.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public PL l() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = PL.c(this.c.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }
}
