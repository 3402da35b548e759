package unnamed;

import com.prisator.x.client.data.model.Category;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands the captured category to onSelect once and never suspends.
 */
public final class CategoryCallbackInvoker extends CoroutineLambda implements SuspendFn2 {
    public final Callback onSelect;
    public final Category category;

    public CategoryCallbackInvoker(Callback callback, Category category, CoroutineContinuation continuation) {
        super(2, continuation);
        this.onSelect = callback;
        this.category = category;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Each start gets a fresh instance carrying the same callback and category.
        return new CategoryCallbackInvoker(this.onSelect, this.category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CategoryCallbackInvoker invoker = (CategoryCallbackInvoker) create((CoroutineScope) obj, (CoroutineContinuation) obj2);
        unit result = unit.INSTANCE;
        invoker.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failure result resumed into the body is rethrown before the callback can run.
        Results.throwOnFailure(obj);
        this.onSelect.invoke(this.category);
        return unit.INSTANCE;
    }
}
