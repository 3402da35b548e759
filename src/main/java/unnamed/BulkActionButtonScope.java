// Restart lambda of EditGroupsPanelComponents' bulk button: calls it again with the captured arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BulkActionButtonScope implements Function2 {
    public final String label;
    public final boolean active;
    public final long color;
    public final Action0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public BulkActionButtonScope(String label, boolean active, long color, Action0 onClick, Modifier modifier,
            int changed, int defaults) {
        this.label = label;
        this.active = active;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        EditGroupsPanelComponents.recomposeBulkActionButton(this.label, this.active, this.color, this.onClick,
                this.modifier, (Composer) o, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
