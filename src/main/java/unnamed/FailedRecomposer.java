package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update dialog's FailedContent.
 */
public final class FailedRecomposer implements Function2 {
    public final UpdateInfo update;
    public final String error;
    public final long accentColor;
    public final QD focusRequester;
    public final lG onRetry;
    public final lG onClose;
    public final int changed;

    public FailedRecomposer(UpdateInfo update, String error, long accentColor, QD focusRequester, lG onRetry, lG onClose, int changed) {
        this.update = update;
        this.error = error;
        this.accentColor = accentColor;
        this.focusRequester = focusRequester;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        UpdateAvailableDialogKt.recomposeFailedContent(this.update, this.error, this.accentColor, this.focusRequester,
                this.onRetry, this.onClose, (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
