// Joins: the screen-state calls of the live, series and movie lambdas on compose-foundation's LazyListState
// (the coroutine classes call its scrollToItem in the static form, with themselves as the continuation).
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The index an int state holds (RetryOwnerContinuation's readSelectedIndex). */
fun readSelectedIndex(state: MutableState<Int>): Int = state.value

/**
 * The coroutine of [delayedRetry] as ConditionalLaunchCallback launches it (its R8 SuspendLambda form,
 * missing from the first commit; the continuation argument is the lambda's, always null there).
 */
class DelayedRetryTask(
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedRetry(position, state)
}

/**
 * ConditionalLaunchCallback's other launch: the list scrolled to [position] itself, a negative one
 * taken as 0 (as ClampedSuspendCall, the Kotlin SuspendLambda form of this shape); a failure is swallowed.
 */
class DelayedRetryFallbackTask(
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { state.scrollToItem(if (position < 0) 0 else position) }
    }
}

/**
 * The stdlib's SuspendLambda as the decompiled Kotlin coroutine classes extend it ([KotlinSuspendLambda]).
 * Their `override fun invokeSuspend(result: Any?)` is the stdlib's `invokeSuspend(Result<Any?>)` on the JVM
 * (same signature), so such a file suppresses the checks that see two members there.
 */
typealias SuspendLambda = KotlinSuspendLambda

/**
 * `LazyListState.scrollToItem$default(state, index, 0, continuation, ...)` as a coroutine class calls it
 * with itself as the continuation: COROUTINE_SUSPENDED, or the result at once.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListState.Companion.scrollToItem(index: Int, continuation: Continuation<*>, state: LazyListState): Any? =
    (suspend { state.scrollToItem(index) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
