// Restart lambda of M3uAutoXtreamSettings' M3UAutoXtreamPanel: ComposableScreenLambda's kind 25, split off that
// R8-merged class (it also restarts panels that are not built yet; see left-out.txt).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class M3uPanelRestart implements Function2 {
    public final int changed;

    public M3uPanelRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        M3uAutoXtreamSettings.M3UAutoXtreamPanel((Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
