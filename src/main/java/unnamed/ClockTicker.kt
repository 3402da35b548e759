package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Republishes the current wall-clock time once per second until cancelled. */
internal class ClockTicker(private val timeState: MutableState<Long>) {

    suspend fun CoroutineScope.tick(): Nothing {
        while (true) {
            // The write comes before the delay, so the first value appears immediately.
            timeState.value = System.currentTimeMillis()
            delay(1000L)
        }
    }
}
