package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content lambda of ContextMenus' PortalContextMenu dialog: the menu card (ContextMenuBodies.kt). */
public final class PortalContextMenuContent implements Function2 {
    public final String title;
    public final boolean isActive;
    public final lG onToggle;
    public final lG onDismiss;
    public final boolean isLocked;
    public final lG onLockToggle;
    public final lG onDetails;
    public final lG onDelete;

    public PortalContextMenuContent(String title, boolean isActive, lG onToggle, lG onDismiss, boolean isLocked,
            lG onLockToggle, lG onDetails, lG onDelete) {
        this.title = title;
        this.isActive = isActive;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.isLocked = isLocked;
        this.onLockToggle = onLockToggle;
        this.onDetails = onDetails;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        ContextMenuBodiesKt.PortalContextMenuBody(this.title, this.isActive, this.onToggle, this.onDismiss, this.isLocked,
                this.onLockToggle, this.onDetails, this.onDelete, (Composer) o, 0);
        return Unit.INSTANCE;
    }
}
