/*
 * Returns the program guide for one channel. An XMLTV feed is used first, but only when an
 * external guide URL is set and the channel has a non-blank EPG id. When that path is not taken,
 * or it finds no programs, the portal's type picks the service call that supplies the list.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.AppPrefs

class ChannelEpgLoader(
    private val service: SeriesRepository2,
    private val channel: Channel,
    private val portal: Portal
) {
    suspend fun load(): List<Any?> {
        val xmlUrl = AppPrefs.externalEpgUrlFlow.value
        if (!xmlUrl.isBlank()) {
            val epgId = channel.epgId
            if (epgId != null && !epgId.isBlank()) {
                XmltvCache.programs
                XmltvCache.loadXmltv(xmlUrl, false)
                val programsFor = XmltvCache.getProgramsFor(channel.epgId)
                // An empty XMLTV result does not end the lookup; control falls through to the
                // portal-specific source below.
                if (programsFor.isNotEmpty()) {
                    return programsFor
                }
            }
        }

        return when (portal.type) {
            PortalType.STALKER -> service.loadPortalChannels(channel, portal)
            // M3U portals have no guide source here, so they get an empty list.
            PortalType.M3U -> emptyList<Any>()
            PortalType.XTREAM -> service.loadXtreamChannels(channel, portal)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
