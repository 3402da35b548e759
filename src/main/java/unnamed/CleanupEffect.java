/*
 * Packages one cleanup action for a Compose DisposableEffect: kind picks the branch, and target is
 * the object it tears down when the effect leaves composition. Branches range from calling a
 * stored callback or removing a registration to dismissing a dialog or detaching a popup view.
 * Others clear player listeners or clear a window flag on an Activity. The second constructor
 * fixes kind 6 for an IjkMediaPlayer and does not keep the scope.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import org.videolan.libvlc.MediaPlayer;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class CleanupEffect implements DisposableEffectResult {
    /**
     * Values 0 to 11 have their own case. Any other value falls to the default branch, which
     * treats target as a libvlc MediaPlayer.
     */
    public final int kind;
    /**
     * Cast inside dispose to the type the chosen kind expects, so a mismatched pair fails with
     * ClassCastException on dispose. Only the Activity branch checks for null.
     */
    public final Object target;

    public CleanupEffect(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((rv) this.target).a.invoke();
                break;
            case 1:
                iv dialog = (iv) this.target;
                dialog.dismiss();
                dialog.n.b();
                break;
            case 2:
                cg0 popup = (cg0) this.target;
                // The popup is torn down in this order: b runs, its lifecycle owner link is
                // cleared, and then the view is detached synchronously with removeViewImmediate.
                popup.b();
                ViewTreeLifecycleOwner.set(popup, null);
                popup.u.removeViewImmediate(popup);
                break;
            case 3:
                ((zc) this.target).remove();
                break;
            case 4:
                uF0 state = (uF0) this.target;
                // s runs while i, j and h still hold their values; they are cleared afterwards.
                state.s();
                state.i = null;
                state.j = null;
                state.h = null;
                break;
            case 5:
                ((LE0) this.target).m();
                break;
            case 6:
                AbstractMediaPlayer ijkPlayer = (IjkMediaPlayer) this.target;
                // Each listener is cleared in its own try, so a throw from one setter does not
                // stop the others. The throwable goes to ZZ.p and is otherwise dropped.
                try {
                    ijkPlayer.setOnPreparedListener(null);
                } catch (Throwable th) {
                    ZZ.p(th);
                }
                try {
                    ijkPlayer.setOnInfoListener(null);
                } catch (Throwable th2) {
                    ZZ.p(th2);
                }
                try {
                    ijkPlayer.setOnErrorListener(null);
                } catch (Throwable th3) {
                    ZZ.p(th3);
                }
                try {
                    ijkPlayer.setOnCompletionListener(null);
                } catch (Throwable th4) {
                    ZZ.p(th4);
                }
                break;
            case 7:
                ((lR) this.target).d = null;
                break;
            case 8:
                ((CR) this.target).c = null;
                break;
            case 9:
                wR pinned = (wR) this.target;
                // The count is read once before the loop, so calls from b that change d do not
                // change how many calls are made. For example, d at 3 means three calls, and 0 or
                // below means none.
                int count = pinned.d.getIntValue();
                for (int i = 0; i < count; i++) {
                    pinned.b();
                }
                break;
            case 10:
                Activity activity = (Activity) this.target;
                // Only this branch tolerates a null target or a null window; otherwise it clears
                // flag 128 from the window.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.clearFlags(128);
                    }
                }
                break;
            case 11:
                ((gh0) this.target).remove();
                break;
            default:
                ((MediaPlayer) this.target).setEventListener(null);
                break;
        }
    }

    public CleanupEffect(DisposableEffectScope scope, IjkMediaPlayer ijkMediaPlayer) {
        this.kind = 6;
        this.target = ijkMediaPlayer;
    }
}
