/*
 * After an 80 ms pause, requests focus and ignores any exception the request throws.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun DelayedWorkerContinuation(worker: FocusRequester) {
    delay(80L)
    runCatching { worker.requestFocus() }
}
