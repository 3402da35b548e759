package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hides the toast 2200 ms after it became visible.
class ToastAutoDismiss(
    val visibleState: MutableState<Boolean>
) {
    suspend fun run() {
        // An already hidden toast returns at once without waiting.
        if (visibleState.value) {
            delay(2200)
            visibleState.value = false
        }
    }
}
