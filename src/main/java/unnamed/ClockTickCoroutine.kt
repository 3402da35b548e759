package unnamed

import kotlinx.coroutines.delay

/** Updates the stored current time every 30 seconds. */
private suspend fun ClockTickCoroutine(timeState: androidx.compose.runtime.MutableState<Long>) {
    while (true) {
        // Wall-clock time, so device clock changes show on the next tick.
        timeState.value = System.currentTimeMillis()
        delay(30_000L)
    }
}
