/*
 * Waits 800 ms and then zeroes the counter and the last-jump time, but only if the counter was
 * non-zero before the wait. A zero counter returns at once, and any increments made during the
 * wait are wiped as well.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import unnamed.MoviePlayerScreenKt.seekStepTable

class CounterResetEffect(
    val counter: MutableIntState,
    val lastJumpTime: MutableLongState
) {
    suspend fun run() {
        val DEBOUNCE_MS = seekStepTable
        if (counter.intValue != 0) {
            delay(800L)
            val DEBOUNCE_MS = seekStepTable
            counter.intValue = 0
            lastJumpTime.longValue = 0L
        }
    }
}
