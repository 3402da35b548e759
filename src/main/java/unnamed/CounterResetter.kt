package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun resetCounter(counter: MutableIntState) {
    // Zero skips the wait; otherwise the count clears one second later.
    if (counter.intValue != 0) {
        delay(1000)
        counter.intValue = 0
    }
}
