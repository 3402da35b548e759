package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Retries [FocusRequester.requestFocus] after short pauses until it succeeds; calls
 * [onExhausted] when every attempt failed.
 */
internal class RetryLoop(
    private val onExhausted: () -> Unit,
    private val refreshable: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    /** Number of attempts before giving up. */
    private val maxRetries: Int = 10

    override suspend fun invoke(scope: CoroutineScope) {
        var attempt = 0
        while (attempt < maxRetries) {
            // The first attempt waits 100 ms and later ones 60 ms. Ten attempts therefore wait at
            // most 100 + 9 × 60 = 640 ms in total.
            delay(if (attempt == 0) 100L else 60L)
            if (runCatching { refreshable.requestFocus() }.isSuccess) {
                return
            }
            attempt++
        }
        onExhausted()
    }
}
