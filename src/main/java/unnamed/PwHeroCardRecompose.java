package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** Restart lambda of PasswordLeftPanels' PwHeroCard: calls it again with the captured arguments. */
public final class PwHeroCardRecompose implements Function2 {
    public final List gradient;
    public final IconVector icon;
    public final String label;
    public final String title;
    public final String status;
    public final long accent;
    public final int changed;

    public PwHeroCardRecompose(List gradient, IconVector icon, String label, String title, String status, long accent,
            int changed) {
        this.gradient = gradient;
        this.icon = icon;
        this.label = label;
        this.title = title;
        this.status = status;
        this.accent = accent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        PasswordLeftPanels.recomposePwHeroCard(this.gradient, this.icon, this.label, this.title, this.status, this.accent,
                (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
