/*
 * Writes the current wall-clock milliseconds into a state about once a second, until its coroutine
 * is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ClockTicker2(private val clockState: MutableState<Long>) {
    suspend fun tick() {
        while (true) {
            clockState.value = System.currentTimeMillis()
            delay(1000)
        }
    }
}
