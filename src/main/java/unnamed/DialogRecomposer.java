package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UpdateAvailableDialog (R8 kind 9, the only one the code makes): calls it again with the
 * captured arguments, the force bit set.
 */
public final class DialogRecomposer implements Function2 {
    public final UpdateInfo update;
    public final lG onDismiss;
    public final int changed;
    public final int kind;

    public DialogRecomposer(UpdateInfo update, lG onDismiss, int changed, int kind) {
        this.update = update;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        UpdateAvailableDialogKt.UpdateAvailableDialog(this.update, this.onDismiss, (Composer) o,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
