/*
 * Scrolls the list to the index read from the given state, ignoring any failure.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun RetryOwnerContinuation(isRetrying: MutableState<Int>, state: LazyListState) {
    runCatching {
        val r = readSelectedIndex(isRetrying)
        state.scrollToItem(r)
    }
}
