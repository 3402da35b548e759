/*
 * Runs as a coroutine body that checks a state flow against a new list of series. If the flow's
 * current Series is found in the list by id, the flow is left alone. A null current value, an
 * empty list or a missing id all lead to setValue. The body never suspends, and create builds a
 * fresh instance sharing the same flow and list for each launch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.prisator.x.client.data.model.Series;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SeriesSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateFlow flow;
    public final List seriesList;

    public SeriesSelectionUpdater(MutableStateFlow flow, List list, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.seriesList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeriesSelectionUpdater(this.flow, this.seriesList, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a new instance through create and runs its body with Unit as the resume
        // value.
        return ((SeriesSelectionUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.flow;
        Series series = (Series) mutableStateFlow.getValue();
        List list = this.seriesList;
        // Keep the current selection if it is still in the list; otherwise publish a copy of the list.
        if (series != null) {
            Iterable iterable = (Iterable) list;
            // An empty Collection skips the scan, while any other Iterable is scanned through its
            // iterator. In both cases an empty list falls through to setValue.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Matching uses ids only. For example, a current id of 5 with list ids 3 and 5
                    // returns early, while ids 3 and 4 fall through.
                    if (Intrinsics.areEqual(((Series) it.next()).getId(), series.getId())) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // toList makes a copy, so later changes to the passed list do not show up in the flow's
        // value.
        mutableStateFlow.setValue(CollectionsKt.toList(list));
        return Unit.INSTANCE;
    }
}
