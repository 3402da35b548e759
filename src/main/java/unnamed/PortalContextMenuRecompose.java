package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ContextMenus' PortalContextMenu: calls it again with the captured arguments. */
public final class PortalContextMenuRecompose implements Function2 {
    public final String title;
    public final boolean isActive;
    public final boolean isLocked;
    public final lG onToggle;
    public final lG onRename;
    public final lG onLockToggle;
    public final lG onDetails;
    public final lG onDelete;
    public final lG onDismiss;
    public final int changed;
    public final int defaultBits;

    public PortalContextMenuRecompose(String title, boolean isActive, boolean isLocked, lG onToggle, lG onRename,
            lG onLockToggle, lG onDetails, lG onDelete, lG onDismiss, int changed, int defaultBits) {
        this.title = title;
        this.isActive = isActive;
        this.isLocked = isLocked;
        this.onToggle = onToggle;
        this.onRename = onRename;
        this.onLockToggle = onLockToggle;
        this.onDetails = onDetails;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        ContextMenus.PortalContextMenu(this.title, this.isActive, this.isLocked, this.onToggle, this.onRename,
                this.onLockToggle, this.onDetails, this.onDelete, this.onDismiss, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
