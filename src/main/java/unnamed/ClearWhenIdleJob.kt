package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClearWhenIdleJob(
    private val state: MutableState<List<*>>,
    private val onFinished: QD,
) {
    suspend fun run() {
        // An empty list skips both the 180 ms wait and the callback.
        if (state.value.isEmpty()) return
        delay(180)
        // Any exception from the callback is swallowed.
        runCatching {
            onFinished.b()
        }
    }
}
