/*
 * Returns one category's channels, answering from the session cache when it has an entry for the
 * category and otherwise fetching them according to the portal type before handing the list to the
 * session store.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.SessionStore

class CategoryChannelsLoader(
    private val source: PortalContentLoader,
    private val portal: Portal,
    private val categoryId: String,
) {
    suspend fun load(): List<Channel> {
        // A cached list is returned as is, even when empty.
        SessionStore.channelsByCategory[categoryId]?.let { return it }

        val channels = when (portal.type) {
            PortalType.STALKER -> source.loadStalkerChannels(portal, categoryId)
            PortalType.XTREAM -> source.loadXtreamChannels(portal, categoryId)
            // M3U needs no fetch: the full playlist already held in the session is filtered
            // locally by category id.
            PortalType.M3U -> SessionStore.m3uAllChannels.filter { channel -> channel.categoryId == categoryId }
        }

        SessionStore.rememberChannels(categoryId, channels)
        return channels
    }
}
