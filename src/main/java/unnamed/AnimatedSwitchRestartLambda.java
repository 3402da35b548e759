// Restart lambda of AnimatedSwitchKt's AnimatedSwitch: calls it again with the captured arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedSwitchRestartLambda implements Function2 {
    public final boolean checked;
    public final Callback callback;
    public final Modifier modifier;
    public final long onColor;
    public final long offColor;
    public final int changed;
    public final int defaults;

    public AnimatedSwitchRestartLambda(boolean checked, Callback callback, Modifier modifier, long onColor,
            long offColor, int changed, int defaults) {
        this.checked = checked;
        this.callback = callback;
        this.modifier = modifier;
        this.onColor = onColor;
        this.offColor = offColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        AnimatedSwitchKt.AnimatedSwitch_jA1GFJw(this.checked, this.callback, this.modifier, this.onColor,
                this.offColor, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
