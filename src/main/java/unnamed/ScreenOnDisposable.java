package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What KeepScreenOnEffect's DisposableEffect returns: on dispose it clears the keep-screen-on flag of the
 * view and of the activity's window (128) again. The mode is the effect's; every mode undoes the same.
 * A null view (the effect did nothing) leaves both alone.
 */
public final class ScreenOnDisposable implements DisposableEffectResult {
    public final View view;
    public final Activity activity;
    public final int mode;

    public ScreenOnDisposable(View view, Activity activity, int mode) {
        this.view = view;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void dispose() {
        if (this.view == null) {
            return;
        }
        this.view.setKeepScreenOn(false);
        Window window;
        if (this.activity != null && (window = this.activity.getWindow()) != null) {
            window.clearFlags(128);
        }
    }
}
