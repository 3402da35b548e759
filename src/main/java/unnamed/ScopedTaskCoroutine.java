package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs task.b() once. Any Throwable is caught and handed to ZZ.p instead of
 * reaching the caller.
 */
public final class ScopedTaskCoroutine extends BB0 implements pG {
    public Object scope;
    public final QD task;

    public ScopedTaskCoroutine(QD expect, iq completion) {
        super(2, completion);
        this.task = expect;
    }

    @Override
    public final iq create(Object value, iq continuation) {
        ScopedTaskCoroutine coroutine = new ScopedTaskCoroutine(task, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given scope and runs it at once. The result is always
        // Unit, never a suspension marker.
        ScopedTaskCoroutine coroutine = (ScopedTaskCoroutine) create((CoroutineScope) scope, (iq) continuation);
        EJ0 unit = EJ0.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uq coroutineSingletons = Uq.COROUTINE_SUSPENDED;
        ZZ.F(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            this.task.b();
        } catch (Throwable error) {
            ZZ.p(error);
        }
        return EJ0.a;
    }
}
