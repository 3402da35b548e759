// Restart lambda of EditGroupsPanelComponents' EditGroupsPanel (kind 1): calls it again with the resolved arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.prisator.x.client.data.model.ContentKind;

public final class ScopeUpdateLambda implements Function2 {
    public final ContentKind kind;
    public final Action0 onBack;
    public final HiddenCategoriesController controller;
    public final int changed;
    public final int defaults;
    public final int id;

    public ScopeUpdateLambda(ContentKind kind, Action0 onBack, HiddenCategoriesController controller, int changed,
            int defaults, int id) {
        this.kind = kind;
        this.onBack = onBack;
        this.controller = controller;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        EditGroupsPanelComponents.EditGroupsPanel(this.kind, this.onBack, this.controller, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
