/*
 * Two-argument callback taking a URL String and a Long that writes into two Compose MutableState
 * holders: it rejects a null URL, then stores a Long into urlState and sets loadingState to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UrlStateUpdater implements SuspendFunction2 {
    public final int kind;
    public final MutableState urlState;
    public final MutableState loadingState;

    public UrlStateUpdater(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.urlState = mutableState;
        this.loadingState = mutableState2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object url, Object value) {
        // Kinds 0 and 1 store 0 into urlState whatever Long arrives; any other kind stores the
        // given Long, so an input of 1500 yields 1500.
        switch (this.kind) {
            case 0:
                ((Long) value).longValue();
                // Runs before either state is written, so a null URL leaves both states unchanged.
                Intrinsics.checkNotNullParameter((String) url, "url");
                this.urlState.setValue(0L);
                this.loadingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((Long) value).longValue();
                Intrinsics.checkNotNullParameter((String) url, "url");
                this.urlState.setValue(0L);
                this.loadingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                long longValue = ((Long) value).longValue();
                Intrinsics.checkNotNullParameter((String) url, "url");
                this.urlState.setValue(Long.valueOf(longValue));
                this.loadingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
