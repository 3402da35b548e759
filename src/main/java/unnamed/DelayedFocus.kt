package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedFocus(private val focusRequester: FocusRequester) {
    suspend fun requestAfterDelay() {
        // Waits 180 ms. Cancellation during the wait skips the request.
        delay(180L)
        // Failures are ignored
        runCatching { focusRequester.requestFocus() }
    }
}
