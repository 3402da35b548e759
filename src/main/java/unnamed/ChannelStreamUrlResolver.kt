/*
 * Resolves a channel's stream URL on the IO dispatcher and publishes it to the view model's
 * playback URL, falling back to the channel's own streamUrl when resolution throws.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelStreamUrlResolver(private val player: PortalBrowserViewModel, private val channel: Channel, private val portal: Portal) {
    suspend operator fun invoke() {
        player.mutablePlaybackUrl.value = runCatching {
            withContext(Dispatchers.IO) { StalkerStreamUrlResolver(player.repository, channel = channel, portal = portal).resolve() }
        }.getOrDefault(channel.streamUrl)
    }
}
