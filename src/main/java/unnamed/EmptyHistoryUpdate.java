package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of HistoryPanelKt's EmptyHistory (ComposableScreenLambda's kind 17, split off that R8-merged
 * class, whose other kinds wait for their panels).
 */
public final class EmptyHistoryUpdate implements Function2 {
    public final int changed;

    public EmptyHistoryUpdate(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        HistoryPanelKt.showEmptyHistory((Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
