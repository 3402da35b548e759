package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of HistoryPanelKt's banners (kind 2: the error banner, 3: the loading banner) with their message. */
public final class BadgeScopeUpdate implements Function2 {
    public final String message;
    public final int changed;
    public final int kind;

    public BadgeScopeUpdate(String message, int changed, int kind) {
        this.message = message;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        if (this.kind == 2) {
            HistoryPanelKt.showErrorBanner((Composer) o, this.changed, this.message);
        } else {
            HistoryPanelKt.showLoadingBanner((Composer) o, this.changed, this.message);
        }
        return Unit.INSTANCE;
    }
}
