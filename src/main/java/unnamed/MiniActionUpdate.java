package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of HistoryPanelKt's MiniAction: calls it again with the captured arguments. */
public final class MiniActionUpdate implements Function2 {
    public final IconVector vector;
    public final String label;
    public final long color;
    public final Callback onClick;
    public final int changed;

    public MiniActionUpdate(IconVector vector, String label, long color, Callback onClick, int changed, int unused) {
        this.vector = vector;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        HistoryPanelKt.showMiniAction(this.vector, this.label, this.color, this.onClick, (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
