// Joins: the screen-state names of the live, series and movie lambdas. ChannelStore and
// RetryDelayer are compose-foundation's LazyListState (the library copies that name it take it to
// rememberLazyListBeyondBoundsState and LazyList, and build it from first index, offset and prefetch
// strategy); their scroll calls are LazyListState.scrollToItem, their "state" the visible items of its
// layout info. CacheFlusher is compose-ui's FocusRequester (`CacheFlusher()` per grid slot, `flush()`
// retried until it holds), its flush requestFocus.
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

typealias ChannelStore = LazyListState
typealias RetryDelayer = LazyListState
typealias CacheFlusher = FocusRequester

/** FocusRequester.requestFocus; throws while the requester is not attached yet (callers retry). */
fun FocusRequester.flush() {
    requestFocus()
}

/** The items a lazy list shows now, under the names the lambdas give the visible items. */
class ShownItems(info: LazyListLayoutInfo) {
    val visibleItems: List<ShownItem> = info.visibleItemsInfo.map(::ShownItem)
    val list: List<ShownItem> get() = visibleItems
    val entries: List<ShownItem> get() = visibleItems
    val channels: List<ShownItem> get() = visibleItems
    val items: List<ShownItem> get() = visibleItems
}

/** One visible item of a lazy list: its index, which the lambdas also call id or streamId. */
class ShownItem(info: LazyListItemInfo) {
    val index: Int = info.index
    val id: Int get() = index
    val streamId: Int get() = index
}

fun LazyListState.layoutInfo(): ShownItems = ShownItems(layoutInfo)
fun LazyListState.channels(): ShownItems = ShownItems(layoutInfo)
fun LazyListState.uiState(): ShownItems = ShownItems(layoutInfo)
fun LazyListState.getState(): ShownItems = ShownItems(layoutInfo)
fun LazyListState.currentState(): ShownItems = ShownItems(layoutInfo)

/** LazyListState.scrollToItem(index) under the lambdas' names for it. */
suspend fun LazyListState.moveToIndex(index: Int) = scrollToItem(index)
suspend fun LazyListState.removeChannel(index: Int) = scrollToItem(index)
suspend fun LazyListState.selectIndex(index: Int) = scrollToItem(index)
suspend fun LazyListState.delayFor(index: Int) = scrollToItem(index)
suspend fun LazyListState.load(index: Int) = scrollToItem(index)

/** The static form `LazyListState.scrollToItem$default(state, index, 0, ...)` under the lambdas' names. */
suspend fun LazyListState.Companion.scrollToItem(index: Int, state: LazyListState) = state.scrollToItem(index)
suspend fun LazyListState.Companion.jumpTo(index: Int, state: LazyListState) = state.scrollToItem(index)
suspend fun LazyListState.Companion.loadCategoryAt(index: Int, state: LazyListState) = state.scrollToItem(index)
suspend fun LazyListState.Companion.markIndex(index: Int, state: LazyListState) = state.scrollToItem(index)
suspend fun LazyListState.Companion.delay(index: Int, state: LazyListState) = state.scrollToItem(index)
suspend fun LazyListState.Companion.selectIndex(index: Int, state: LazyListState) = state.scrollToItem(index)
suspend fun LazyListState.Companion.scrollToIndex(index: Int, state: LazyListState) = state.scrollToItem(index)

/** The index an int state holds (RetryOwnerContinuation's readSelectedIndex). */
fun readSelectedIndex(state: MutableState<Int>): Int = state.value

/**
 * The coroutine of [delayedRetry] as ConditionalLaunchCallback launches it (its R8 SuspendLambda form,
 * missing from the first commit; the continuation argument is the lambda's, always null there).
 */
class DelayedRetryTask(
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val state: ChannelStore,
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
    private val state: ChannelStore,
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
fun LazyListState.Companion.seek(index: Int, continuation: Continuation<*>, state: LazyListState): Any? =
    (suspend { state.scrollToItem(index) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

@Suppress("UNCHECKED_CAST")
fun LazyListState.Companion.retry(index: Int, continuation: Continuation<*>, state: LazyListState): Any? =
    (suspend { state.scrollToItem(index) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
