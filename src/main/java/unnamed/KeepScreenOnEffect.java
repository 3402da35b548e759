/*
 * Builds the setup step of a disposable effect that keeps the screen on. When active, invoking it
 * marks the view keep-screen-on and adds the flag to the activity's window when both exist. It
 * then returns a ScreenOnDisposable holding the view, the activity and a mode number, so the
 * disposal side has what it needs. When inactive it returns one with a null view and activity and
 * touches nothing. The three mode branches run the same steps and differ only in the mode they
 * hand on.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.internal.Intrinsics;

public final class KeepScreenOnEffect implements Function1 {
    /**
     * Picks the mode given to ScreenOnDisposable: 0 and 1 pass through unchanged, and any other
     * value is handed on as 2.
     */
    public final int mode;
    public final Activity activity;
    public final View view;
    /** False: the effect keeps nothing on (UpdateAvailableDialog keeps the screen on only while downloading). */
    public final boolean active;

    /**
     * General constructor; effects built through it are always active.
     */
    public KeepScreenOnEffect(View view, Activity activity, int i) {
        this.mode = i;
        this.view = view;
        this.activity = activity;
        this.active = true;
    }

    /** UpdateAvailableDialog's effect: mode 0 while [downloading], else nothing. */
    public KeepScreenOnEffect(boolean downloading, View view, Activity activity) {
        this.mode = 0;
        this.view = view;
        this.activity = activity;
        this.active = downloading;
    }

    // 128 is the window's keep-screen-on flag.
    @Override
    public final Object invoke(Object obj) {
        Window window;
        // The mode is read once; the scope argument is only null-checked in each branch.
        int i = this.mode;
        DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
        // Inactive: this returns before any null check, so a null scope passes here, and the view
        // and window keep their current state.
        if (!this.active) {
            return new ScreenOnDisposable(null, null, i);
        }
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                View view = this.view;
                view.setKeepScreenOn(true);
                Activity activity = this.activity;
                // The activity, or its window, may be absent; in that case the view-level flag set
                // above still applies.
                if (activity != null && (window = activity.getWindow()) != null) {
                    window.addFlags(128);
                }
                return new ScreenOnDisposable(view, activity, 0);
            case 1:
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                View view2 = this.view;
                view2.setKeepScreenOn(true);
                Activity activity2 = this.activity;
                if (activity2 != null && (window = activity2.getWindow()) != null) {
                    window.addFlags(128);
                }
                return new ScreenOnDisposable(view2, activity2, 1);
            // Any mode other than 0 and 1 lands here; for example, mode 5 yields a disposable with
            // mode 2.
            default:
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                View view3 = this.view;
                view3.setKeepScreenOn(true);
                Activity activity3 = this.activity;
                if (activity3 != null && (window = activity3.getWindow()) != null) {
                    window.addFlags(128);
                }
                return new ScreenOnDisposable(view3, activity3, 2);
        }
    }
}
