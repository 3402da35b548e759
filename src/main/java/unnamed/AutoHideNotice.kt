/*
 * Hides the notice of an activated section after 2.8 s and resets the view model's message state
 * to Idle.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class AutoHideNotice(
    private val viewModel: PortalsViewModel,
    private val state: State<SectionState>,
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun hide(): Unit {
        // Returns at once unless both conditions hold.
        if (state.value is ActivatedState && visibleState.value) {
            delay(2_800)
            visibleState.value = false; viewModel.messageState.value = LoadState.Idle
        }
    }
}
