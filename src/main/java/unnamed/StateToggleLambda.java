// The Stream Details panel's switch handler (kind 1 of an R8-merged lambda class whose other kinds no file calls):
// flips the preference that the panel's State shows and saves it in AppPrefs.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

import com.prisator.x.client.data.session.AppPrefs;

public final class StateToggleLambda implements lG, Callback {
    public final State state;
    public final int kind;

    public StateToggleLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("StateToggleLambda kind " + this.kind + " is not built yet");
        }
        AppPrefs.INSTANCE.setStreamDetailsHud(!((Boolean) this.state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
