/*
 * Requests focus after a 50 ms pause, unless the mode is SelectionMode.NONE.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedTask(
    private val mode: SelectionMode,
    private val task: FocusRequester,
) {
    suspend fun run() {
        if (mode == SelectionMode.NONE) return
        // Short pause before the task runs
        delay(50)
        // Any exception from requestFocus is swallowed.
        runCatching { task.requestFocus() }
    }
}
