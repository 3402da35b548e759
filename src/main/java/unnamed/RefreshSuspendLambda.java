/*
 * Coroutine body that asks a FocusRequester for focus. create copies the lambda with a new
 * continuation and records the receiver, and invoke builds such a copy and runs its body at once.
 * The body completes without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver passed to create; it is set on the copy, not on the instance create was called on.
     */
    public Object receiver;
    public final FocusRequester $action;

    public RefreshSuspendLambda(FocusRequester focusRequester, Continuation continuation2) {
        super(2, continuation2);
        this.$action = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        RefreshSuspendLambda refreshSuspendLambda = new RefreshSuspendLambda(this.$action, continuation2);
        refreshSuspendLambda.receiver = obj;
        return refreshSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs synchronously here, and its result is discarded in favour of Unit.
        refreshSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        FocusRequester focusRequester = this.$action;
        // A Throwable from requestFocus is turned into a failure value that is not returned, so
        // invokeSuspend still returns Unit.
        try {
            focusRequester.requestFocus();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
