package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update dialog's GhostActionButton (kind 7, the only one the code makes).
 */
public final class GhostButtonRecomposer implements Function2 {
    public final String label;
    public final lG onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public GhostButtonRecomposer(String label, lG onClick, Modifier modifier, int changed, int defaults, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        UpdateAvailableDialogKt.recomposeGhostActionButton(this.label, this.onClick, this.modifier, (Composer) o,
                this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
