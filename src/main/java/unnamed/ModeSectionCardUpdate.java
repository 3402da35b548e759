// Restart lambda of ModePanelKt's ModeSectionCard: calls it again with the captured arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeSectionCardUpdate implements Function2 {
    public final ModeSection mode;
    public final boolean selected;
    public final ClickAction onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ModeSectionCardUpdate(ModeSection mode, boolean selected, ClickAction onClick, Modifier modifier, int changed,
            int defaults, int kind) {
        this.mode = mode;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        ModePanelKt.ModeSectionCardWithFlags(this.mode, this.selected, this.onClick, this.modifier, (Composer) o,
                this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
