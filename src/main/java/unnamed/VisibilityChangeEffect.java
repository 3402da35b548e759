/*
 * Coroutine body that reacts to the shown and dismissed states each time it is launched. When
 * VisibilityStates.get reports isShown and isDismissed is false, it calls onShow. When isShown is
 * false, it clears the dismissed flag and calls onDismiss. It never suspends, so invokeSuspend
 * finishes in a single pass and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VisibilityChangeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $isShown;
    public final MutableState $isDismissed;
    public final QD $onShow;
    public final QD $onDismiss;
    public Object scope;

    public VisibilityChangeEffect(MutableState z, MutableState z2, QD function0, QD function02, Continuation continuation) {
        super(2, continuation);
        this.$isShown = z;
        this.$isDismissed = z2;
        this.$onShow = function0;
        this.$onDismiss = function02;
    }

    /**
     * Copies the captured states and callbacks into a fresh instance and stores the scope
     * argument, so each launch gets its own object.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VisibilityChangeEffect onDismiss = new VisibilityChangeEffect(this.$isShown, this.$isDismissed, this.$onShow, this.$onDismiss, continuation);
        onDismiss.scope = obj;
        return onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityChangeEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Worked case: when both states hold true, the first test fails on the dismissed check and
        // the second fails because isShown is true, so neither callback runs.
        if (VisibilityStates.get(this.$isShown) && !(Boolean) this.$isDismissed.getValue()) {
            QD function0 = this.$onShow;
            // An exception thrown by either callback is caught and handed to ZZ.p.
            try {
                function0.b();
            } catch (Throwable th) {
                ZZ.p(th);
            }
        } else if (!(Boolean) this.$isShown.getValue()) {
            // Clearing the dismissed flag before onDismiss runs means a later launch with isShown
            // true passes the first test and calls onShow.
            VisibilityStates.set(this.$isDismissed, false);
            QD function02 = this.$onDismiss;
            try {
                function02.b();
            } catch (Throwable th2) {
                ZZ.p(th2);
            }
        }
        return Unit.INSTANCE;
    }
}
