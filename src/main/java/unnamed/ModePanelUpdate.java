// Restart lambda of ModePanelKt's ModePanel: calls it again with the captured section index.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModePanelUpdate implements Function2 {
    public final int section;
    public final int changed;
    public final int kind;

    public ModePanelUpdate(int section, int changed, int kind) {
        this.section = section;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        ModePanelKt.ModePanel(this.section, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
