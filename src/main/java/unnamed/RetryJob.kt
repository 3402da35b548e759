/*
 * Scrolls the list to the item at index retries, waits 50 ms, then asks the FocusRequester for
 * focus up to eight times, 50 ms apart. It stops at the first call that does not throw, and a
 * negative index does nothing.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class RetryJob(
    private val retries: Int,
    private val policy: LazyListState,
    private val action: FocusRequester,
) {
    suspend operator fun invoke() {
        if (retries < 0) {
            return
        }
        // A failure here is ignored; the flush attempts below run either way
        runCatching { policy.scrollToItem(retries) }
        delay(50L)

        var count = 0
        while (true) {
            val result = runCatching { action.requestFocus() }
            if (result.isSuccess) {
                return
            }
            count += 1
            if (count >= 8) {
                return
            }
            delay(50L)
        }
    }
}
