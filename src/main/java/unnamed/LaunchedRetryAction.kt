package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * When [enabled] and [retries] is not negative, calls [LazyListState.scrollToItem] with one less
 * than [retries] (never below zero). Any failure of that call is swallowed.
 */
class LaunchedRetryAction(
    private val enabled: Boolean,
    private val retries: Int,
    private val delayPolicy: LazyListState
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (!enabled || retries < 0) return
        // Failures of the delay are discarded, so they never reach the caller.
        runCatching {
            // Passes retries minus one, clamped at zero: retries 3 gives 2, retries 0 gives 0.
            delayPolicy.scrollToItem(if (retries > 0) retries - 1 else 0)
        }
    }
}
