/*
 * Waits 220 ms in a coroutine, then asks the focus requester for focus, catching any exception the
 * request throws.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// отложенный запуск
internal class DelayedAction2(private val action: FocusRequester) {
    suspend fun CoroutineScope.runDelayed() {
        delay(220)
        runCatching { action.requestFocus() }
    }
}
