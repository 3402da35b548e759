/*
 * Runs as a coroutine body that splits the stored category list into chunks of three and passes
 * each chunk, in order, to the stored callback. It never suspends. create rebinds the captured
 * list and callback to a new continuation, and invoke builds such an instance and runs its body at
 * once.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChunkedListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $listCategories;
    public final Function1Lambda $onCategoryClick;

    public ChunkedListCoroutine(List $listCategories, Function1Lambda $onCategoryClick, Continuation $completion) {
        super(2, $completion);
        this.$listCategories = $listCategories;
        this.$onCategoryClick = $onCategoryClick;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChunkedListCoroutine chunkedListCoroutine = new ChunkedListCoroutine(this.$listCategories, this.$onCategoryClick, completion);
        return chunkedListCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChunkedListCoroutine coroutine = (ChunkedListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // chunked with size 3 yields lists of at most three. For example, seven categories give
        // chunks of sizes 3, 3 and 1, so the callback runs three times; an empty list never runs
        // it.
        for (Object chunk : CollectionsKt.chunked((Iterable) this.$listCategories, 3)) {
            this.$onCategoryClick.invoke(chunk);
        }
        return Unit.INSTANCE;
    }
}
