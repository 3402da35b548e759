package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update dialog's VersionTransitionBanner (kind 1, the only one the code makes); it
 * takes the colour and the from-version ahead of the to-version.
 */
public final class BannerRecomposer implements Function2 {
    public final long accentColor;
    public final String fromVersion;
    public final int changed;
    public final int kind;
    public final String toVersion;

    public BannerRecomposer(long accentColor, String fromVersion, int changed, int kind, String toVersion) {
        this.accentColor = accentColor;
        this.fromVersion = fromVersion;
        this.changed = changed;
        this.kind = kind;
        this.toVersion = toVersion;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        UpdateAvailableDialogKt.recomposeVersionTransitionBanner(this.fromVersion, this.toVersion, this.accentColor,
                (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
