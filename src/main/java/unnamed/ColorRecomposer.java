package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update dialog's DotPulse (kind 1, the only one the code makes).
 */
public final class ColorRecomposer implements Function2 {
    public final long accentColor;
    public final int changed;
    public final int kind;

    public ColorRecomposer(long accentColor, int changed, int kind) {
        this.accentColor = accentColor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        UpdateAvailableDialogKt.recomposeDotPulse(this.accentColor, (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
