/*
 * Wraps a Callback as the body of a two-argument suspend lambda. invoke creates a fresh instance
 * bound to the given continuation and runs its invokeSuspend directly. invokeSuspend rethrows a
 * failure passed in as its result, otherwise calls the callback once and returns the unit value
 * without ever suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class LambdaInvokeCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Callback action;

    public LambdaInvokeCoroutine(Callback callback, Continuation continuation2) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation2);
        this.action = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LambdaInvokeCoroutine(this.action, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LambdaInvokeCoroutine lambdaInvokeCoroutine = (LambdaInvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = VoidResult.INSTANCE;
        lambdaInvokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws here, before the callback can run.
        ResultExceptions.throwIfFailure(obj);
        this.action.invoke();
        return VoidResult.INSTANCE;
    }
}
