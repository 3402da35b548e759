package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update dialog's IconRow.
 */
public final class IconRowRecomposer implements Function2 {
    public final IconVector icon;
    public final long accentColor;
    public final String title;
    public final String subtitle;
    public final int changed;

    public IconRowRecomposer(IconVector icon, long accentColor, String title, String subtitle, int changed) {
        this.icon = icon;
        this.accentColor = accentColor;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        UpdateAvailableDialogKt.recomposeIconRow(this.icon, this.accentColor, this.title, this.subtitle, (Composer) o,
                this.changed);
        return Unit.INSTANCE;
    }
}
