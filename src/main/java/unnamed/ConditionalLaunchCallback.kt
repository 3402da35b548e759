/*
 * When shouldLaunch is set, launches a retry task for the given position and list state, then
 * hands the category to the optional callback.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConditionalLaunchCallback(
    private val shouldLaunch: Boolean,
    private val scope: CoroutineScope,
    private val callback: Function1Lambda?,
    private val category: Category,
    private val position: Int,
    private val action: LazyListState,
    private val kind: Int,
) : Callback {
    override fun invoke() {
        // Kind 0 selects DelayedRetryTask and any other kind selects DelayedRetryFallbackTask.
        when (kind) {
            0 -> if (shouldLaunch) {
                scope.launch(block = DelayedRetryTask(position, null, action))
            }
            else -> if (shouldLaunch) scope.launch(block = DelayedRetryFallbackTask(position, null, action))
        }
        // Runs whether or not a task was launched, and usually before the launched task completes.
        callback?.invoke(category)
    }
}
