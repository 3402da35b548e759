package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits briefly, then invokes the callback and ignores any failure it raises. */
internal class DelayedCallRunner(private val callback: FocusRequester) {

    suspend fun CoroutineScope.runDelayed() {
        // Cancelling during this 160 ms wait skips the flush entirely.
        delay(160L)
        try {
            callback.requestFocus()
        } catch (e: Throwable) {
            // Failures of the callback are ignored.
        }
    }
}
