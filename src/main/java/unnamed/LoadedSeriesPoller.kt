/*
 * Keeps a Compose produceState value refreshed from the session's loaded series by reassigning it
 * in an endless loop.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.delay

class LoadedSeriesPoller {
    /**
     * Re-emits the series held by [SessionStore.allLoadedSeries] every
     * 2 seconds.
     */
    suspend fun ProduceStateScope<List<Series>>.poll() {
        while (true) {
            value = SessionStore.allLoadedSeries()
            // The loop ends only when the producer coroutine is cancelled, which delay observes.
            delay(2000)
        }
    }
}
