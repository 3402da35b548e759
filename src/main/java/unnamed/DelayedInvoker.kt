/*
 * Scrolls to the item numbered by delayMillis, clamping negatives to 0 and ignoring failures.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal class DelayedInvoker(private val delayer: LazyListState, private val delayMillis: Int) {
    suspend fun execute() {
        runCatching { delayer.scrollToItem(delayMillis.coerceAtLeast(0)) }
    }
}
