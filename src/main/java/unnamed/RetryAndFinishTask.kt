/*
 * Scrolls a LazyListState to the item at attempt and then requests focus on the FocusRequester.
 * create stores the scope in pending, and stage 0 replaces it with the callback before scrolling,
 * so a resumed stage 1 reads the FocusRequester back from pending. Focus is requested in stage 0
 * only when the scroll finishes without suspending, and otherwise in stage 1.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class RetryAndFinishTask(
    val attempt: Int,
    completion: Continuation<Unit>?,
    val callback: FocusRequester,
    val scheduler: LazyListState,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var stage = 0

    /**
     * Holds the CoroutineScope until stage 0 runs and the FocusRequester after that, so its type
     * depends on stage.
     */
    var pending: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RetryAndFinishTask(attempt, completion as Continuation<Unit>, callback, scheduler).apply { pending = value }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as RetryAndFinishTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (stage) {
            0 -> {
                val outerScope = pending as CoroutineScope
                val capturedCallback = callback
                // Exceptions from scrollToItem or requestFocus are swallowed, and the task ends with Unit.
                runCatching {
                    pending = capturedCallback
                    // Setting stage before the scroll makes a later resume enter branch 1.
                    stage = 1
                    if (LazyListState.scrollToItem(attempt, this, scheduler) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // Runs only if scrollToItem finished without suspending. Otherwise branch 1 requests focus.
                    capturedCallback.requestFocus()
                }
                Unit
            }
            1 -> {
                // This cast relies on stage 0 having stored the callback in pending before it
                // suspended.
                val cb = pending as FocusRequester
                runCatching {
                    result
                    cb.requestFocus()
                }
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
