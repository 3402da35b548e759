/*
 * Holds one deferred event delivery as a Runnable, tagged by an int kind that picks which of three
 * dispatch paths run takes. Each path casts the generic target and payload to the types that path
 * needs, and passes index as the event or position argument. Kind 0 forwards a Serializable
 * payload to the target host's event sink, kind 1 hands a DRM listener to the dispatcher, and
 * every other kind passes an event to a listener set.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * Arguments come in a different order from the fields, with index first and kind second, so
     * swapping them silently changes the branch run takes.
     */
    public DispatchTask(int index, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each branch casts target and payload without checks, so a mismatch between kind and the
        // stored objects throws ClassCastException only when the task runs, not when it is built.
        switch (kind) {
            case 0:
                EventHost host = (EventHost) target;
                EventSink sink = host.eventSink;
                Serializable shutdownEvent = (Serializable) payload;
                sink.dispatch(index, shutdownEvent);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) payload;
                int eventId = index;
                DrmSessionEventListener.EventDispatcher.c(eventDispatcher, drmSessionEventListener, eventId);
                return;
            // Any kind other than 0 or 1 lands here, for example kind 2 or -1.
            default:
                int i = index;
                ListenerSet.Event event = (ListenerSet.Event) payload;
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
                ListenerSet.a(set, i, event);
                return;
        }
    }

    /**
     * Fixes kind at 1 so run always takes the DRM dispatcher branch.
     */
    public DispatchTask(DrmSessionEventListener.EventDispatcher target, DrmSessionEventListener listener, int eventId) {
        kind = 1;
        this.target = target;
        this.payload = listener;
        this.index = eventId;
    }
}
