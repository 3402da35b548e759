/*
 * Suspend lambda body that, once run, hands its captured category to the captured onSelect
 * callback and completes with Unit. invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once, so the callback fires inside that call.
 */
package unnamed;

import com.prisator.x.client.data.model.Category;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CategoryCallbackInvoker extends CoroutineLambda implements SuspendFn2 {
    public final Function1Lambda onSelect;
    public final Category category;

    public CategoryCallbackInvoker(Function1Lambda callback, Category category, Continuation continuation) {
        super(2, continuation);
        this.onSelect = callback;
        this.category = category;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryCallbackInvoker(this.onSelect, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance that keeps the captured fields and binds the given
        // continuation; the scope argument is cast but create does not use it.
        CategoryCallbackInvoker invoker = (CategoryCallbackInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        invoker.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        this.onSelect.invoke(this.category);
        return Unit.INSTANCE;
    }
}
