package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda of PasswordLeftPanels' two left panels (ScreenPanelContent's variants 2 and 3, split off that
 * R8-merged class, whose other variants wait for their panels): calls the panel again with the captured modifier
 * and flags.
 */
public final class PasswordLeftPanelRecompose implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int variant;

    public PasswordLeftPanelRecompose(Modifier modifier, int changed, int defaults, int variant) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.variant == 2) {
            PasswordLeftPanels.AppPasswordLeftPanel(this.modifier, (Composer) o, flags, this.defaults);
        } else {
            PasswordLeftPanels.ParentalControlLeftPanel(this.modifier, (Composer) o, flags, this.defaults);
        }
        return Unit.INSTANCE;
    }
}
