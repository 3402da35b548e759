/*
 * Shows an id in shared state for 3.1 seconds, then clears it only if no later call has replaced
 * it; a null id does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearAfterDelayCoroutine(private val value: Long?, private val stateHolder: MutableState<Long?>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = this.value ?: return
        stateHolder.value = id
        delay(3100L)
        if (stateHolder.value == id) {
            stateHolder.value = null
        }
    }
}
