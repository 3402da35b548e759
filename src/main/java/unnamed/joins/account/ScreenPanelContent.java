// Joins: restart lambda of AccountLeftPanel (the R8-merged ScreenPanelContent's variant 0; the class stays out with
// its other variants' panels, and AccountPanelContent.java imports this one by name).
package unnamed.joins.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AccountPanelContent;

public final class ScreenPanelContent implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int variant;

    public ScreenPanelContent(Modifier modifier, int changed, int defaults, int variant) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AccountPanelContent.AccountLeftPanel(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
