package unnamed

import androidx.compose.foundation.lazy.LazyListState

// Moves six positions back (never below 0); any failure is swallowed.
suspend fun delayedRetry(retryCount: Int, service: LazyListState) {
    // Example: retryCount 4 gives 0, and retryCount 10 gives 4.
    val target = (retryCount - 6).let { if (it < 0) 0 else it }
    runCatching {
        service.scrollToItem(target)
    }
}
