package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update dialog's DownloadingContent (kind 1, the only one the code makes).
 */
public final class DownloadingRecomposer implements Function2 {
    public final UpdateInfo update;
    public final DownloadProgress progress;
    public final long accentColor;
    public final QD focusRequester;
    public final lG onCancel;
    public final int changed;
    public final int kind;

    public DownloadingRecomposer(UpdateInfo update, DownloadProgress progress, long accentColor, QD focusRequester, lG onCancel, int changed,
            int kind) {
        this.update = update;
        this.progress = progress;
        this.accentColor = accentColor;
        this.focusRequester = focusRequester;
        this.onCancel = onCancel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        UpdateAvailableDialogKt.recomposeDownloadingContent(this.update, this.progress, this.accentColor,
                this.focusRequester, this.onCancel, (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
