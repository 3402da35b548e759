/*
 * Requests focus once: both guards must pass, and a 220 ms wait comes before the request.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.prisator.x.client.data.model.SeriesDetails
import kotlinx.coroutines.delay

/**
 * Requests focus once the details are loaded and focus has not been requested yet.
 */
suspend fun requestInitialFocus(
    seriesDetails: State<SeriesDetails?>,
    hasRequestedFocus: MutableState<Boolean>,
    focusRequester: FocusRequester
) {
    if (seriesDetails.value == null) return
    if (hasRequestedFocus.value) return
    delay(220)
    // A failed focus request is swallowed, and the flag is still set, so the request is never
    // retried.
    runCatching { focusRequester.requestFocus() }
    hasRequestedFocus.value = true
}
