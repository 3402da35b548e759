/*
 * Wraps one DRM session event as a Runnable so it can run later. The constructor captures a
 * dispatcher, a listener and an eventType. run passes the dispatcher and listener to one of four
 * static EventDispatcher helpers, chosen by eventType.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;
    public final int eventType;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.eventType = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        // Values 0, 1 and 2 each select their own helper; any other value goes to the default
        // branch.
        switch (this.eventType) {
            case 0:
                DrmSessionEventListener.EventDispatcher.f(this.dispatcher, this.listener);
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.d(this.dispatcher, this.listener);
                break;
            default:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                break;
        }
    }
}
