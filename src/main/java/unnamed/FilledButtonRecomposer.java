package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update dialog's FilledActionButton.
 */
public final class FilledButtonRecomposer implements Function2 {
    public final String label;
    public final long accentColor;
    public final Modifier modifier;
    public final lG onClick;
    public final int changed;
    public final int defaults;

    public FilledButtonRecomposer(String label, long accentColor, Modifier modifier, lG onClick, int changed, int defaults) {
        this.label = label;
        this.accentColor = accentColor;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        UpdateAvailableDialogKt.recomposeFilledActionButton(this.label, this.accentColor, this.modifier, this.onClick,
                (Composer) o, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
