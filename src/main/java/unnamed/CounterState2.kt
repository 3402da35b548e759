/*
 * Keeps a CountValue in Compose state, seeded from the given initial count.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CounterState2(initialCount: Int) : StateMarker {
    val state: MutableState<CountValue> = mutableStateOf(CountValue(initialCount))
}
