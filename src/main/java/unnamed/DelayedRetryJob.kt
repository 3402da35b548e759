/*
 * Scrolls a lazy list to the item one before retries, clamped at zero.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

class DelayedRetryJob(
    private val enabled: Boolean,
    private val retries: Int,
    private val action: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolling runs only when enabled and retries is non-negative. Retries 0 or 1 both scroll
        // to index 0, and retries 5 scrolls to 4.
        if (enabled && retries >= 0) {
            // failures are swallowed
            runCatching { action.scrollToItem(max(retries - 1, 0)) }
        }
    }
}
