package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PreferencesPanels.PrefRow: calls it again with the captured arguments and the caller's flags. */
public final class PrefRowScopeUpdate implements Function2 {
    public final String label;
    public final String description;
    public final long color;
    public final boolean selected;
    public final ClickAction onClick;
    public final int changed;

    public PrefRowScopeUpdate(String label, String description, long color, boolean selected, ClickAction onClick, int changed) {
        this.label = label;
        this.description = description;
        this.color = color;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        PreferencesPanels.recomposePrefRow(this.label, this.description, this.color, this.selected, this.onClick,
                (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
