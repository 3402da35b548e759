/*
 * Waits 120 ms, then requests focus, ignoring any exception the request throws.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedCallback(val callback: FocusRequester) {
    suspend fun run() {
        delay(120L)
        runCatching { callback.requestFocus() }
    }
}
