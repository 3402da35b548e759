/*
 * Stamps the current time into the state every 30 seconds until cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

private suspend fun TimestampUpdater(u: MutableState<Long?>) {
    while(true) {
        u.value = System.currentTimeMillis()
        delay(30_000)
    }
}
