/*
 * Brings a list item on screen and focuses it, creating and storing its FocusRequester in the map
 * when it is missing.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class PrefetchBatchTask(
    private val repository: LazyListState,
    private val slot: Int,
    private val tasks: MutableMap<Int, FocusRequester>
) {
    suspend fun run() {
        val currentIds = repository.layoutInfo.visibleItemsInfo.map { it.index }
        if (!currentIds.contains(slot)) {
            // A failed scroll is ignored, and the 40 ms pause comes before the focus attempts.
            runCatching { repository.scrollToItem(slot) }
            delay(40)
        }
        // Up to 8 attempts, 40 ms apart, until one succeeds.
        for (i in 0 until 8) {
            val result = runCatching {
                // requestFocus throws on a requester not attached to a node, hence runCatching;
                // after 8 failures the task ends silently.
                tasks.getOrPut(slot) { FocusRequester() }.requestFocus()
            }
            if (result.isSuccess) return
            delay(40)
        }
    }
}
