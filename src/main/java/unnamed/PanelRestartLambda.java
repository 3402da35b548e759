// Restart lambda of LanguageSettings' LanguagePanel (kind 0): calls it again with the captured region index.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelRestartLambda implements Function2 {
    public final int region;
    public final int changed;
    public final int kind;

    public PanelRestartLambda(int region, int changed, int kind) {
        this.region = region;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        LanguageSettings.LanguagePanel(this.region, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
