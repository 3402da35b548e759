/*
 * Observer whose work happens in onResume alone: it null-checks the initializer, schedules Xy(0)
 * on the main looper and then detaches from the lifecycle stored at construction. onCreate,
 * onStart, onPause, onStop and onDestroy forward to the matching Wt methods.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

// On the first resume, posts a task to the main looper with a 500 ms delay and stops observing.
public final class LifecycleEmojiInit implements DefaultLifecycleObserver {

    public final EmojiCompatInitializer initializer;
    public final Lifecycle lifecycle;

    @Override public final void onDestroy(LifecycleOwner owner) {
        Wt.b(this, owner);
    }

    @Override public final void onCreate(LifecycleOwner owner) {
        Wt.a(this, owner);
    }

    @Override public final void onPause(LifecycleOwner owner) {
        Wt.c(this, owner);
    }

    @Override public final void onResume(LifecycleOwner owner) {
        EmojiCompatInitializer emojiCompatInitializer = this.initializer;
        Lifecycle lifecycle = this.lifecycle;
        // null check
        emojiCompatInitializer.getClass();
        // On API 28 and above the handler comes from Tm.a for the main looper; older versions get
        // a plain Handler on that same looper.
        Handler handlerCompat = Build.VERSION.SDK_INT >= 28 ? Tm.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        handlerCompat.postDelayed(new Xy(0), 500L);
        // Removing the observer after posting means a later resume of the same owner schedules
        // nothing more; this must be the lifecycle the observer was added to, or the removal has
        // no effect.
        lifecycle.removeObserver(this);
    }

    @Override public final void onStart(LifecycleOwner owner) {
        Wt.e(this, owner);
    }

    @Override public final void onStop(LifecycleOwner owner) {
        Wt.f(this, owner);
    }

    public LifecycleEmojiInit(EmojiCompatInitializer emojiCompatInitializer, Lifecycle lifecycle) {
        this.initializer = emojiCompatInitializer;
        this.lifecycle = lifecycle;
    }
}
