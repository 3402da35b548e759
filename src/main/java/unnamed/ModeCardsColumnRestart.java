// Restart lambda of ModePanelKt's ModeSectionCardsColumn: ComposableFunctionInvoker's kind 2 (that R8-merged class
// also restarts AddViaWebPanelComposables.rerunStep and ChangeIdPanelKt.ShowEmptyBadge, which no class declares
// yet, so it stays out; see left-out.txt).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeCardsColumnRestart implements Function2 {
    public final int selectedIndex;
    public final Function1Lambda onSelect;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ModeCardsColumnRestart(int selectedIndex, Function1Lambda onSelect, Modifier modifier, int changed,
            int defaults) {
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).intValue();
        ModePanelKt.ModeSectionCardsColumn(this.selectedIndex, this.onSelect, this.modifier, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
