/*
 * A suspend lambda that calls a QD callback's b method once inside a coroutine scope and discards
 * anything it throws. create builds a fresh instance bound to the scope, and invoke creates one
 * and runs its body at once. The body never suspends and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RunCallbackCoroutine extends BB0 implements SuspendFunction2 {
    public final QD callback;
    public Object scope;

    public RunCallbackCoroutine(QD callback, Continuation2 completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        RunCallbackCoroutine runCallbackCoroutine = new RunCallbackCoroutine(this.callback, completion);
        runCallbackCoroutine.scope = obj;
        return runCallbackCoroutine;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RunCallbackCoroutine runCallbackCoroutine = (RunCallbackCoroutine) create(coroutineScope, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        runCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Uq coroutineSingletons = Uq.COROUTINE_SUSPENDED;
        // The resume value goes through ZZ.F before the callback runs.
        ZZ.F(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            this.callback.b();
        } catch (Throwable th) {
            // The Throwable is passed to ZZ.p and the result is dropped, so a failing callback
            // still completes with Unit.
            ZZ.p(th);
        }
        return unit;
    }
}
