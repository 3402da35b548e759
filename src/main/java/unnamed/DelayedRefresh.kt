package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Calls [FocusRequester.requestFocus] after a short pause, ignoring any failure.
 */
internal class DelayedRefresh(
    private val refreshable: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 50 ms first. A failed refresh is neither retried nor reported.
        delay(50L)
        runCatching { refreshable.requestFocus() }
    }
}
