/*
 * Supplies a coil event listener for each image request; the request is ignored and
 * EventListener.NONE is always returned.
 */
package unnamed;

import coil.EventListener;
import coil.request.ImageRequest;

public abstract class ImageEventListeners {

    static {
        EventListener.Factory.Companion companion = EventListener.Factory.Companion;
    }

    public static EventListener createEventListener(ImageRequest imageRequest) {
        return EventListener.NONE;
    }
}
