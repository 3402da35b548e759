package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class LambdaInvokeCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final Callback action;

    public LambdaInvokeCoroutine(Callback callback, Continuation2 continuation2) {
        super(2, continuation2);
        this.action = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LambdaInvokeCoroutine(this.action, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance with the given continuation and runs it once.
        LambdaInvokeCoroutine lambdaInvokeCoroutine = (LambdaInvokeCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        // Runs synchronously, because the body never suspends. The return of invokeSuspend is
        // dropped and Unit is returned.
        lambdaInvokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the action runs.
        ResultExceptions.throwIfFailure(obj);
        this.action.invoke();
        return VoidResult.INSTANCE;
    }
}
