package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.net.XtreamApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Starts one fetch per channel in parallel and waits for all of them.
class ChannelFetchCoroutine(private val channels: List<Channel>, private val api: XtreamApi, private val baseUrl: String, private val username: String) {
    suspend fun run(scope: CoroutineScope): List<Any?> {
        // Results keep channel order; awaitAll throws on the first failure, and an empty list
        // returns empty.
        return channels.map { channel ->
            scope.async(block = ChannelFetchTask(channel, api, baseUrl, username, null))
        }.awaitAll()
    }
}
