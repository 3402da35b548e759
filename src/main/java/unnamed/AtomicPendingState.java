/*
 * Pairs an atomic reference that starts as null with a Compose snapshot float state,
 * progressState, that starts at 0.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicPendingState {
    public final AtomicReference pendingRef = new AtomicReference<>(null);
    public final MutableFloatState progressState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);

    public AtomicPendingState() {
        super();
    }
}
