package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedCacheFlush(private val cache: FocusRequester) {
    suspend fun flushAfterDelay() {
        // Waits 180 ms. Cancellation during the wait skips the flush.
        delay(180L)
        // Failures are ignored
        runCatching { cache.requestFocus() }
    }
}
