/*
 * Publishes SessionStore's loaded live channels into a produce-state value every 2 seconds,
 * looping until its coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.delay

class LiveChannelsPoller(val scope: ProduceStateScope<Any?>) {
    suspend fun run() {
        while (true) {
            scope.value = SessionStore.allLoadedLiveChannels()
            delay(2000L)
        }
    }
}
