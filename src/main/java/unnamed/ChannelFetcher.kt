/*
 * Fetches each channel's short EPG concurrently inside one coroutine scope.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.StalkerAuth
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun fetchChannels(
    channels: List<Channel>,
    support: String,
    api: StalkerApi,
    auth: StalkerAuth,
) = coroutineScope {
    // awaitAll returns results in the input channels' order; if any fetch fails, the scope cancels
    // the others and rethrows.
    channels.map { channel ->
        async {
            fetchShortEpg(channel, support, api, auth)
        }
    }.awaitAll()
}
