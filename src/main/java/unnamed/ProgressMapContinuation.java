/*
 * Coroutine lambda with two behaviours chosen by kind. Kind 0 receives a collector, a throwable
 * and a continuation, and sets a shared boolean reference to true. Kind 1 turns a list of watch
 * progress entries into an insertion-ordered map from movie id to a progress fraction between 0
 * and 1. Each invoke creates a fresh instance bound to the given continuation and runs
 * invokeSuspend at once; neither branch suspends.
 */
package unnamed;

import com.prisator.x.client.data.db.WatchProgressEntity;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressMapContinuation extends SuspendLambda implements TriFunction {
    public final int kind;
    public Object state;

    /**
     * Creates a kind 1 instance; invoke stores the list in state afterwards.
     */
    public ProgressMapContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 1;
    }

    public ProgressMapContinuation(BooleanRef booleanRef, Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
        this.state = booleanRef;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                FlowCollector flowCollector = (FlowCollector) p1;
                Throwable error = (Throwable) p2;
                Continuation continuation = (Continuation) p3;
                ProgressMapContinuation lambda = new ProgressMapContinuation((BooleanRef) state, continuation);
                Unit unit = Unit.INSTANCE;
                // The result is discarded, so this branch always returns Unit after setting the
                // flag.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                List list = (List) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ProgressMapContinuation lambda = new ProgressMapContinuation(3, continuation);
                lambda.state = (List) list;
                // The fresh instance carries the list in state, and the map it builds is returned
                // directly.
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if resumed with a failure result, before any state is touched.
                ResultKt.throwOnFailure(obj);
                ((BooleanRef) state).element = true;
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Iterable iterable = (Iterable) (List<WatchProgressEntity>) (List) state;
                // Sizes the map from the list size (10 when the size is unknown), with a floor of
                // 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (WatchProgressEntity watchProgressEntity : (Iterable<WatchProgressEntity>) iterable) {
                    long duration = watchProgressEntity.getDurationMs();
                    float progress = 0.0f;
                    // Durations of zero or less give progress 0, which avoids dividing by zero.
                    // Otherwise position 30000 of 120000 gives 0.25, and positions past the end
                    // clamp to 1.
                    if (duration > 0) {
                        progress = PaddingModifierKt.coerceIn(((float) watchProgressEntity.getPositionMs()) / duration, 0.0f, 1.0f);
                    }
                    // A repeated movie id overwrites the earlier value but keeps its first
                    // position in iteration order.
                    linkedHashMap.put(watchProgressEntity.getMovieId(), new Float(progress));
                }
                return linkedHashMap;
            }
        }
    }
}
