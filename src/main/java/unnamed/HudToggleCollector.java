/*
 * Coroutine body that reads the current Boolean from the stream-stats State and passes it to the
 * onToggle callback, skipping the call when no callback was supplied. create copies both captured
 * fields into a fresh instance for each continuation. invoke builds that instance, runs
 * invokeSuspend on it, discards what invokeSuspend returns and returns Unit. invokeSuspend
 * finishes in one pass and always returns Unit, never the suspended marker.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class HudToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onToggle;
    public final State $streamStatsEnabled$delegate;

    public HudToggleCollector(Function1 onToggle, State streamStatsEnabled, Continuation continuation) {
        super(2, continuation);
        this.$onToggle = onToggle;
        this.$streamStatsEnabled$delegate = streamStatsEnabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HudToggleCollector(this.$onToggle, this.$streamStatsEnabled$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HudToggleCollector collector = (HudToggleCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so the callback never runs after a
        // failed resume.
        ResultKt.throwOnFailure(result);
        Function1 onToggle = this.$onToggle;
        if (onToggle != null) {
            List seekStepLabels = MoviePlayerScreenKt.seekStepLabels;
            // The state is read when the body runs, not when the lambda is built, so the callback
            // receives the value current at that moment.
            Boolean value = (Boolean) this.$streamStatsEnabled$delegate.getValue();
            value.booleanValue();
            onToggle.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
