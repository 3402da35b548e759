/*
 * Stores the arguments of one of four composable calls and replays that call when invoke receives
 * a Composer, so a restart scope can re-run a status-card row, a create form, a portal item or a
 * player toggle with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.focus.FocusRequester;
import com.prisator.x.client.data.model.Portal;

/**
 * Recomposition lambda shared by four composables. The runtime type of each field depends on kind:
 * payload is a Callback (0), Function1Lambda (1), Portal (2) or FocusRequester (other), and onClick
 * is a String for kind 1 and a Callback otherwise. If the types do not match kind, invoke throws
 * ClassCastException.
 */
public final class ComposableAction implements Function2Lambda {
    public final Object payload;
    public final boolean enabled;
    public final Callback onToggle;
    public final Object onClick;
    /**
     * Passed to the callee exactly as stored; invoke adds no bits to it.
     */
    public final int changedFlags;
    public final int kind;

    /**
     * General constructor; its onClick is typed Callback, so kind 1, whose invoke casts onClick to
     * String, must use the String constructor below.
     */
    public ComposableAction(Object obj, boolean z, Callback callback, Callback callback2, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.enabled = z;
        this.onToggle = callback;
        this.onClick = callback2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Callback callback = (Callback) this.payload;
                i = this.changedFlags;
                // Argument order differs from field order: enabled, onToggle, onClick, then
                // payload as the last callback.
                AppPasswordPanelKt.invokeStatusCards(this.enabled, this.onToggle, (Callback) this.onClick, callback, composer, i);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Function1Lambda function1Lambda = (Function1Lambda) this.payload;
                i = this.changedFlags;
                // For kind 1 the String held in onClick goes first, ahead of enabled and onToggle.
                AppPasswordPanelKt.invokeCreateForm((String) this.onClick, this.enabled, this.onToggle, function1Lambda, composer2, i);
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                Callback callback2 = (Callback) this.onClick;
                i = this.changedFlags;
                // The Portal payload leads here, followed by enabled, onToggle and onClick.
                HistoryPanelKt.PortalItem((Portal) this.payload, this.enabled, this.onToggle, callback2, composer3, i);
                return Unit.a;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                Callback callback3 = (Callback) this.onClick;
                i = this.changedFlags;
                MoviePlayerScreenKt.PlayerToggle((FocusRequester) this.payload, this.enabled, this.onToggle, callback3, composer4, i);
                return Unit.a;
        }
    }

    /**
     * Fixes kind at 1 and keeps onClick as the String that invoke casts it to.
     */
    public ComposableAction(String onClick, boolean enabled, Callback onToggle, Function1Lambda payload, int changedFlags) {
        this.kind = 1;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind at 0, where payload and onClick are both callbacks.
     */
    public ComposableAction(boolean enabled, Callback onToggle, Callback onClick, Callback payload, int changedFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }
}
