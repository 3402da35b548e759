package unnamed

import kotlinx.coroutines.delay

class DelayedCacheFlush(private val cache: CacheFlusher) {
    suspend fun flushAfterDelay() {
        // Waits 180 ms. Cancellation during the wait skips the flush.
        delay(180L)
        // Failures are ignored
        runCatching { cache.flush() }
    }
}
