// Joins: restart lambda of AccountPanel, TwoTiles and Divider1 (the R8-merged ComposableScreenLambda's ids 1, 0 and 2;
// the class stays out with its other ids' panels, and AccountPanelContent.java imports this one by name).
package unnamed.joins.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AccountPanelContent;

public final class ComposableScreenLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int id;

    /** As the merged class: the flags first, then the id. */
    public ComposableScreenLambda(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (this.id == 0) {
            AccountPanelContent.restartTwoTiles(composer, this.changed);
        } else if (this.id == 1) {
            AccountPanelContent.AccountPanel(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else {
            AccountPanelContent.restartDivider1(composer, this.changed);
        }
        return Unit.INSTANCE;
    }
}
