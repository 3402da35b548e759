package unnamed

import android.util.Log
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the short EPG for [channels] of [portal] on the IO dispatcher and publishes
 * the result on the hosting view model. Failures are logged and otherwise ignored.
 */
internal class ShortEpgBulkLoader(
    private val screen: FavoritesChannelViewModel,
    private val portal: Portal,
    private val channels: List<Channel>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fetch runs on IO, and the result is assigned after withContext returns, so on the
        // caller's context. A failed fetch leaves recordsState at its previous value.
        runCatching { withContext(Dispatchers.IO, EpgFetcher(screen.contentRepository, portal, channels)) }
            .onSuccess { result ->
                screen.recordsState.value = result
            }
            .onFailure { e -> Log.e("AppCoreEPG", "short EPG bulk failed", e) }
    }
}
