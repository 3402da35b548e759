package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update dialog's AvailableContent (kind 0) and ReadyContent (kind 1); the two
 * callbacks stand in each one's parameter order (onLater, onUpdate / onInstall, onLater).
 */
public final class ContentRecomposer implements Function2 {
    public final UpdateInfo update;
    public final long accentColor;
    public final QD focusRequester;
    public final lG first;
    public final lG second;
    public final int changed;
    public final int kind;

    public ContentRecomposer(UpdateInfo update, long accentColor, QD focusRequester, lG first, lG second, int changed, int kind) {
        this.update = update;
        this.accentColor = accentColor;
        this.focusRequester = focusRequester;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        if (this.kind == 0) {
            UpdateAvailableDialogKt.recomposeAvailableContent(this.update, this.accentColor, this.focusRequester, this.first,
                    this.second, (Composer) o, this.changed);
        } else {
            UpdateAvailableDialogKt.recomposeReadyContent(this.update, this.accentColor, this.focusRequester, this.first,
                    this.second, (Composer) o, this.changed);
        }
        return Unit.INSTANCE;
    }
}
