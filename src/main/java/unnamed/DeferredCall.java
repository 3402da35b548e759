/*
 * Runnable that passes the stored target and flag to one of two static calls chosen by kind:
 * nonzero goes to FirestoreClient.l and zero to AudioRendererEventListener.EventDispatcher.a. The
 * target must be the type that call casts to, or run throws ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.firebase.firestore.core.FirestoreClient;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public DeferredCall(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            FirestoreClient.l((FirestoreClient) this.target, this.flag);
        } else {
            AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.target, this.flag);
        }
    }
}
