@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import com.prisator.x.client.data.model.Series
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * If [seriesId] is in [seriesList] but not yet among the entries of [repository], passes its index
 * to [LazyListState.scrollToItem]; then waits 60 ms and flushes [callback].
 */
class RemoveSeriesAfterDelay(
    val seriesId: String?,
    val seriesList: List<Series>,
    val repository: LazyListState,
    val callback: FocusRequester,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var stage = 0

    var scope: CoroutineScope? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val f = RemoveSeriesAfterDelay(seriesId, seriesList, repository, callback, completion as Continuation<Unit>)
        f.scope = value as CoroutineScope
        return f
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as RemoveSeriesAfterDelay).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = scope
        when (stage) {
            0 -> {
                // A null seriesId, or an id absent from seriesList, returns Unit at once, with no
                // delay and no flush.
                val sid = seriesId ?: return Unit
                if (seriesList.none { it.id == sid }) {
                    return Unit
                }
                // scrollToItem receives the position in seriesList, not a position in the repository
                // entries.
                val idx = seriesList.indexOfFirst { it.id == sid }
                if (idx >= 0) {
                    // If sid is already among the entries, scrollToItem is skipped, but the delay and
                    // flush still run.
                    val currentIds = repository.layoutInfo.visibleItemsInfo.map { it.key }.toSet()
                    if (sid !in currentIds) {
                        // Exceptions from scrollToItem are swallowed, so the delay and flush still
                        // follow.
                        runCatching {
                            this.scope = scope
                            stage = 1
                            if (LazyListState.scrollToItem(idx, this, repository) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                }
            }

            // The scrollToItem result is discarded, and execution falls through to the delay.
            1 -> runCatching { result }
            2 -> runCatching { result }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Stages 0 and 1 go on with the delay; stage 2 resumes after it.
        if (stage != 2) {
            this.scope = scope
            stage = 2
            // The delay lasts 60 ms. Resuming enters stage 2, which skips straight to the flush.
            if ((suspend { delay(60L) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // A throwing flush is swallowed, and the coroutine always ends with Unit.
        runCatching {
            callback.requestFocus()
        }
        return Unit
    }
}
