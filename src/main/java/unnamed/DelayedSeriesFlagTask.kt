/*
 * Once series details exist and the loading flag is still false, waits 220 ms, requests focus and
 * sets the flag, so later runs return at once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.prisator.x.client.data.model.SeriesDetails
import kotlinx.coroutines.delay

class DelayedSeriesFlagTask(
    private val seriesState: State<SeriesDetails?>,
    private val loadingState: MutableState<Boolean>,
    private val action: FocusRequester
) {
    suspend fun run() {
        if (seriesState.value == null || loadingState.value) return
        delay(220)
        // A focus failure is swallowed, so the flag is still set.
        runCatching { action.requestFocus() }
        loadingState.value = true
    }
}
