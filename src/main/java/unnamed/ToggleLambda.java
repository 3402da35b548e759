// The M3U Auto-Xtream panel's switch handler (kind 0 of an R8-merged lambda class whose other kinds no file calls):
// flips the preference that the panel's State shows and saves it in AppPrefs.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

import com.prisator.x.client.data.session.AppPrefs;

public final class ToggleLambda implements lG, Callback {
    public final State state;
    public final int kind;

    public ToggleLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("ToggleLambda kind " + this.kind + " is not built yet");
        }
        AppPrefs.INSTANCE.setM3uAutoXtream(!((Boolean) this.state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
