package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal

/*
 * Joins of the live screen (issue 5): names its view model and fragments use for members the data
 * layer has under other names.
 */

/** The playable link of [channel] (FavoritesChannelViewModel.refreshCurrentChannel): [PortalContentLoader.resolveStreamUrl]. */
suspend fun PortalContentLoader.loadCurrentChannel(portal: Portal, channel: Channel): String =
    resolveStreamUrl(portal, channel)
