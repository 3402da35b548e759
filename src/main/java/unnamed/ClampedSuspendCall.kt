/*
 * Runs as a two-stage coroutine body that scrolls a LazyListState to an item index, with negative
 * counts raised to zero. create builds a fresh instance bound to the scope, invoke starts it, and
 * invokeSuspend is called again at stage 1 if scrollToItem suspends.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ClampedSuspendCall(
    val count: Int,
    completion: Continuation<Unit>?,
    val scheduler: LazyListState,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var stage = 0

    var scope: CoroutineScope? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val f = ClampedSuspendCall(count, completion as Continuation<Unit>, scheduler)
        f.scope = value as CoroutineScope
        return f
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as ClampedSuspendCall).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // For example, a count of -3 scrolls to index 0, and a count of 5 scrolls to index 5.
        val bounded = if (count < 0) 0 else count
        when (stage) {
            0 -> {
                // Exceptions from scrollToItem are swallowed, and the call returns Unit either way.
                runCatching {
                    // stage is set before the call so that resumption enters branch 1 rather than
                    // running the scroll again.
                    stage = 1
                    if (LazyListState.scrollToItem(bounded, this, scheduler) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                Unit
            }
            // The resumed scrollToItem result is discarded.
            1 -> runCatching { result }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
