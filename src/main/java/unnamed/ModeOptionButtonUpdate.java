// Restart lambda of ModePanelKt's ModeOptionButton: calls it again with the captured arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ModeOptionButtonUpdate implements Function2 {
    public final String title;
    public final String subtitle;
    public final long accent;
    public final List colors;
    public final boolean selected;
    public final ClickAction onClick;
    public final int changed;

    public ModeOptionButtonUpdate(String title, String subtitle, long accent, List colors, boolean selected,
            ClickAction onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.accent = accent;
        this.colors = colors;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        // ModeOptionButtonWithFlags sets the force bit and passes the flags through updateChangedFlags.
        ModePanelKt.ModeOptionButtonWithFlags(this.title, this.subtitle, this.accent, this.colors, this.selected,
                this.onClick, (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
