/*
 * Handles one callback argument in one of two ways, chosen by kind. Kind 0 takes a string,
 * normalizes it with normalizeMacId when enabled or with sanitize otherwise, and stores the result
 * in the held state, which must then be a MutableState. Any other kind configures a PlayerView:
 * enabled turns the controller on or off, and the resize mode comes from the AspectRatioPref the
 * state currently holds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.ui.PlayerView;
import kotlin.Unit;

import com.prisator.x.client.data.session.AspectRatioPref;

import unnamed.joins.SettingsScreenKt;

public final class AspectRatioCallback implements Function1Lambda {
    public final boolean enabled;
    public final int kind;
    public final State modifier;

    public AspectRatioCallback(boolean enabled, State state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.modifier = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String success = (String) obj;
                    String normalized = this.enabled ? ChangeIdPanelKt.normalizeMacId(success) : SettingsScreenKt.sanitize(success);
                    ((MutableState) this.modifier).setValue(normalized);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlayerView retryContent = (PlayerView) obj;
                    final boolean it = this.enabled;
                    retryContent.setUseController(it);
                    retryContent.setResizeMode(((AspectRatioPref) this.modifier.getValue()).getMode());
                    // Only a view without a controller is made non-focusable; an enabled view
                    // keeps whatever focus settings it already has.
                    if (!it) {
                        retryContent.setFocusable(false);
                        retryContent.setFocusableInTouchMode(false);
                        // Blocks focus for all descendants.
                        retryContent.setDescendantFocusability(393216);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
