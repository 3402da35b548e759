package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// отложенный запуск
internal class DelayedAction2(private val action: FocusHandle) {
    suspend fun CoroutineScope.runDelayed() {
        // Waits 220 ms before requesting. A failing request is swallowed.
        delay(220)
        runCatching { action.request() }
    }
}
