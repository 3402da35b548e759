// Restart lambda of EditGroupsPanelComponents' category row (kind 2): calls it again with the captured arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryToggleRowScope implements Function2 {
    public final String label;
    public final boolean selected;
    public final Action0 onClick;
    public final int changed;
    public final int id;

    public CategoryToggleRowScope(String label, boolean selected, Action0 onClick, int changed, int id) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        EditGroupsPanelComponents.recomposeCategoryToggleRow(this.label, this.selected, this.onClick, (Composer) o,
                this.changed);
        return Unit.INSTANCE;
    }
}
