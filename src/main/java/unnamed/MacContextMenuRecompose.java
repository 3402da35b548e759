package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ContextMenus' MacContextMenu: calls it again with the captured arguments. */
public final class MacContextMenuRecompose implements Function2 {
    public final String title;
    public final boolean isActive;
    public final boolean isDeviceIdProtected;
    public final lG onSet;
    public final lG onEdit;
    public final lG onDelete;
    public final lG onDismiss;
    public final int changed;
    public final int defaultBits;

    public MacContextMenuRecompose(String title, boolean isActive, boolean isDeviceIdProtected, lG onSet, lG onEdit,
            lG onDelete, lG onDismiss, int changed, int defaultBits) {
        this.title = title;
        this.isActive = isActive;
        this.isDeviceIdProtected = isDeviceIdProtected;
        this.onSet = onSet;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        ContextMenus.MacContextMenu(this.title, this.isActive, this.isDeviceIdProtected, this.onSet, this.onEdit,
                this.onDelete, this.onDismiss, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaultBits);
        return Unit.INSTANCE;
    }
}
