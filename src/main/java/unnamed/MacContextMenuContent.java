package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/** Content lambda of ContextMenus' MacContextMenu dialog: the menu card (ContextMenuBodies.kt). */
public final class MacContextMenuContent implements Function2 {
    public final String title;
    public final boolean isDeviceIdProtected;
    public final boolean isActive;
    public final lG onSet;
    public final lG onDismiss;
    public final Context context;
    public final lG onEdit;
    public final lG onDelete;

    public MacContextMenuContent(String title, boolean isDeviceIdProtected, boolean isActive, lG onSet, lG onDismiss,
            Context context, lG onEdit, lG onDelete) {
        this.title = title;
        this.isDeviceIdProtected = isDeviceIdProtected;
        this.isActive = isActive;
        this.onSet = onSet;
        this.onDismiss = onDismiss;
        this.context = context;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        ContextMenuBodiesKt.MacContextMenuBody(this.title, this.isDeviceIdProtected, this.isActive, this.onSet,
                this.onDismiss, this.context, this.onEdit, this.onDelete, (Composer) o, 0);
        return Unit.INSTANCE;
    }
}
