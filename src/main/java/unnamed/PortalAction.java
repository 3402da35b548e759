package unnamed;

import com.prisator.x.client.data.model.Portal;
import kotlin.Unit;

/** A history entry's action (kind 0: Connect, 1: Remove): hands the entry's portal to the panel's listener. */
public final class PortalAction implements Callback {
    public final PortalListener listener;
    public final Portal portal;
    public final int kind;

    public PortalAction(PortalListener listener, Portal portal, int kind) {
        this.listener = listener;
        this.portal = portal;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.listener.invoke(this.portal);
        return Unit.INSTANCE;
    }
}
