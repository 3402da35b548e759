/*
 * Waits 400 ms, then requests focus, ignoring any exception the request throws.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun delayedActionCoroutine2(focusRequester: FocusRequester) {
    delay(400)
    runCatching { focusRequester.requestFocus() }
}
