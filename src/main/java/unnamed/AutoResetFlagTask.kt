package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clears the flag 2.5 seconds after it was set.
suspend fun AutoResetFlagTask(visible: MutableState<Boolean>) {
    // If cancelled during the delay, the flag stays set.
    if (visible.value) {
        delay(2500L)
        visible.value = false
    }
}
