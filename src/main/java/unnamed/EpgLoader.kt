package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads data for the channel and portal on the IO dispatcher, publishes it and clears the refreshing flag. */
internal class EpgLoader(
    private val owner: FavoritesChannelViewModel,
    private val portal: Portal,
    private val channel: Channel,
) {
    suspend fun load() {
        val repo = owner.contentRepo
        val result = withContext(Dispatchers.IO, ChannelFetchTask(repo, null, channel, portal))
        owner.playingFlow.value = result
        owner.refreshingFlow.value = false
    }
}
