package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PasswordLeftPanels' FeatureRow: calls it again with the captured arguments. */
public final class FeatureRowRecompose implements Function2 {
    public final IconVector icon;
    public final String label;
    public final String sub;
    public final long accent;
    public final int changed;

    public FeatureRowRecompose(IconVector icon, String label, String sub, long accent, int changed, int unused) {
        this.icon = icon;
        this.label = label;
        this.sub = sub;
        this.accent = accent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        // recomposeFeatureRow sets the force bit and passes the flags through updateChangedFlags.
        PasswordLeftPanels.recomposeFeatureRow(this.icon, this.accent, this.label, this.sub, (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
