/*
 * Scrolls a list to firstIndex and then tries to request focus, retrying every 50 ms. A negative
 * index does nothing, and a failed scroll is swallowed so that focus is still attempted.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class RetryingTaskRunner(
    val firstIndex: Int,
    val task: FocusRequester,
    val gridState: LazyListState
) {
    suspend fun run() {
        if (firstIndex < 0) return
        kotlin.runCatching {
            gridState.scrollToItem(firstIndex)
        }
        var attempts = 0
        val maxAttempts = 8
        if (attempts >= maxAttempts) return
        delay(50L)
        // retry the task until it no longer throws, at most maxAttempts times
        while (true) {
            if (kotlin.runCatching { task.requestFocus() }.isSuccess) {
                return
            }
            // With maxAttempts 8 there are at most 8 focus requests, each preceded by a 50 ms
            // wait.
            attempts += 1
            if (attempts >= maxAttempts) return
            delay(50L)
        }
    }
}
