/*
 * Handles pointer input by running, through withScope, a scoped block bound to this task together
 * with a kind-9 TaskCallback.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedTask extends LaunchOwner {
    public ScopedTask(InteractionEvents inter, IndicationFactory button, boolean customShape, String shapes,
        SemanticRole color, Function0Lambda state) {
        super(inter, button, customShape, shapes, color, state);
    }

    @Override
    public final Object handlePointerInput(PointerScope scope3, SuspendContinuation scope2) {
        Object value = CoroutineUtilsKt.withScope(scope3, new ScopedSuspendLambda(this), new TaskCallback(this, 9), scope2);
        // A suspension marker is returned unchanged, and any other result is replaced by Unit.
        if (value != SuspendMarkers.COROUTINE_SUSPENDED) {
            value = Unit.INSTANCE;
        }
        return value;
    }
}
