/*
 * Forwards each global layout callback from a view tree observer to handleGlobalLayout on the
 * ComposeHostView passed in.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements  ViewTreeObserver.OnGlobalLayoutListener{
    public final ComposeHostView owner;
    public GlobalLayoutListener(ComposeHostView hostView) {
        this.owner = hostView;
    }

    @Override
    public final void onGlobalLayout() {
        this.owner.handleGlobalLayout();
    }
}
