package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of HistoryPanelKt's StatusChip: calls it again with the captured arguments. */
public final class StatusChipUpdate implements Function2 {
    public final int changed;
    public final long color;
    public final String label;

    public StatusChipUpdate(int changed, int unused, long color, String label) {
        this.changed = changed;
        this.color = color;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        HistoryPanelKt.showStatusChip(this.color, this.label, (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
