/*
 * Holds an animation scale in a Compose snapshot float state that starts at 1.0, so reads through
 * getScale take part in snapshot tracking. It also acts as a context element under
 * AppBootstrap.scaleKey, with fold, get, minusKey and plus all handed to ErrorColors helpers.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class FloatStateHolder implements AnimationScale {
    public final MutableFloatState floatState = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

    @Override
    public final float getScale() {
        return floatState.getFloatValue();
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        return ErrorColors.foldElement(this, initial, operation);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ErrorColors.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return AppBootstrap.scaleKey;
    }

    @Override
    public final StoreDispatcher minusKey(ContextKey key) {
        return ErrorColors.minusKeyElement(this, key);
    }

    @Override
    public final StoreDispatcher plus(StoreDispatcher context) {
        // The incoming context is passed first and this element second.
        return ErrorColors.plusElement(context, this);
    }
}
