/*
 * Runs task.b() once inside a CoroutineScope and passes any Throwable it raises to ZZ.p instead of
 * letting it escape. create makes a fresh instance that shares the task and is bound to the given
 * scope value and continuation. invoke builds that instance and runs its body directly with Unit,
 * then returns Unit, so the caller never sees a suspension marker.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final QD task;

    public ScopedTaskCoroutine(QD expect, Continuation completion) {
        super(2, completion);
        this.task = expect;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScopedTaskCoroutine coroutine = new ScopedTaskCoroutine(task, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScopedTaskCoroutine coroutine = (ScopedTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result handed to the body is a failure, it is rethrown here before the task runs.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // Catching Throwable means Errors from the task are also routed to ZZ.p, and the body
            // still completes with Unit.
            this.task.b();
        } catch (Throwable error) {
            ZZ.p(error);
        }
        return Unit.INSTANCE;
    }
}
