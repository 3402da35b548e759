/*
 * Stores the arguments of a chip button. When invoked with a Composer, it calls
 * MoviePlayerScreenKt.drawChipButton again with exactly those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

public final class ComposableInvoker implements SuspendFunction2 {
    public final String $label;
    public final IconVector $icon;
    public final long $textColor;
    public final FocusRequester $fontFamily;
    public final Function1Lambda $onClick;
    public final Callback $onLongClick;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameter names differ from the fields they fill: str becomes $label and j becomes
     * $textColor.
     */
    public ComposableInvoker(String str, IconVector iconVector, long j, FocusRequester fontFamily, Function1Lambda onClick, Callback onLongClick, int $changed, int $default) {
        this.$label = str;
        this.$icon = iconVector;
        this.$textColor = j;
        this.$fontFamily = fontFamily;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = $$changed;
        int str = $$default;
        // Both masks are passed as stored, with no updateChangedFlags step.
        MoviePlayerScreenKt.drawChipButton($label, $icon, $textColor, $fontFamily, $onClick, $onLongClick, composer, changed, str);
        return Unit.INSTANCE;
    }
}
