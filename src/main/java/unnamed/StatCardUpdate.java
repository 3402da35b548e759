package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of HistoryPanelKt's StatCard: calls it again with the captured arguments. */
public final class StatCardUpdate implements Function2 {
    public final IconVector icon;
    public final String title;
    public final String value;
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public StatCardUpdate(IconVector icon, String title, String value, long color, Modifier modifier, int changed,
            int defaults) {
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        HistoryPanelKt.showStatCard(this.icon, this.title, this.value, this.color, this.modifier, (Composer) o,
                this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
