/*
 * Waits 150 milliseconds, then sets the given boolean state to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun delayedStateReset(state: MutableState<Boolean>) {
    delay(150)
    state.setBooleanState(false)
}
