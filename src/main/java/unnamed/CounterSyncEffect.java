/*
 * Coroutine body for an effect that fires a callback once for each new positive time value. It
 * compares the observed timeMillis state with the value recorded in lastValue, and when they
 * differ and the time is above zero it records the new value and then invokes onTimeout. It never
 * suspends and always finishes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CounterSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final lG onTimeout;
    public final State timeMillis;
    public final MutableState lastValue;

    public CounterSyncEffect(lG callback, State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onTimeout = callback;
        this.timeMillis = state;
        this.lastValue = mutableState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same captured states and callback, bound
        // to the new continuation.
        return new CounterSyncEffect(this.onTimeout, this.timeMillis, this.lastValue, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CounterSyncEffect)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        int defaultsFlag = CounterDefaults.flag;
        // Example: timeMillis 5000 with lastValue 0 stores 5000 and fires the callback; a rerun
        // with 5000 again, or with 0 or a negative time, does nothing. Because the value is stored
        // before the call, a repeated value cannot fire the callback a second time.
        if (((Number)this.timeMillis.getValue()).longValue() > 0L && ((Number)this.timeMillis.getValue()).longValue() != ((Number)this.lastValue.getValue()).longValue()) {
            this.lastValue.setValue(((Number)this.timeMillis.getValue()).longValue());
            this.onTimeout.invoke();
        }
        return Unit.INSTANCE;
    }
}
