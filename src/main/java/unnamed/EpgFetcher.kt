/*
 * Builds a map from channel id to one programme for each channel that has EPG data. The external
 * XMLTV cache is tried first, and an empty result from it falls through to the portal's own EPG
 * instead of being returned. The Stalker path authenticates once, then queries the chunks one
 * after another through StalkerShortEpgChunk and merges the non-null pairs.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.session.StalkerAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the current programme for each of [channels], keyed by channel id.
 *
 * An external EPG source is used first when configured; otherwise the portal's own
 * short EPG is queried (Xtream directly, Stalker in chunks of ten channels).
 */
internal class EpgFetcher(
    private val repository: ContentRepository,
    private val portal: Portal,
    private val channels: List<Channel>,
) : suspend (CoroutineScope) -> Map<String, EpgProgram> {

    override suspend fun invoke(scope: CoroutineScope): Map<String, EpgProgram> {
        val externalUrl = AppPrefs.externalEpgUrlFlow.value
        // A blank external URL skips the XMLTV cache entirely.
        if (!externalUrl.isBlank()) {
            // The cache is loaded before any getProgramsFor lookup reads from it.
            XmltvCache.loadXmltv(externalUrl, false)
            val now = System.currentTimeMillis()
            val result = HashMap<String, EpgProgram>(channels.size)
            for (channel in channels) {
                val programs = XmltvCache.getProgramsFor(channel.epgId)
                // Prefer the programme airing now, then the latest one already started, then the last one
                val program = if (programs.isNotEmpty()) {
                    // Example: at 11:30 with programmes 10:00–11:00 and 11:00–13:00, the second is
                    // chosen; if every programme starts after now, the last one is used.
                    programs.firstOrNull { now <= it.endMs && it.startMs <= now }
                        ?: programs.lastOrNull { it.startMs <= now }
                        ?: programs.last()
                } else {
                    null
                }
                if (program != null) {
                    result[channel.id] = program
                }
            }
            if (result.isNotEmpty()) {
                return result
            }
        }

        if (portal.type == PortalType.XTREAM) {
            return repository.fetchXtreamShortEpg(portal, channels)
        }
        if (portal.type != PortalType.STALKER) {
            return emptyMap()
        }

        // A failed authentication gives an empty map rather than an exception.
        val auth: StalkerAuth = runCatching { repository.authenticateStalker(portal) }.getOrNull()
            ?: return emptyMap()
        val endpoint = SessionStore.stalkerEndpoint
            ?: (Http.normalizeBaseUrl(portal.url).trimEnd('/') + "/portal.php")
        val api = ApiFactory.create(portal, Http, StalkerApi::class.java)

        val result = LinkedHashMap<String, EpgProgram>()
        // Example: 25 channels give chunks of 10, 10 and 5, and each coroutineScope finishes
        // before the next chunk starts.
        for (chunk in channels.chunked(10)) {
            val entries = coroutineScope(StalkerShortEpgChunk(chunk, endpoint, api, auth))
            // A later entry with the same channel id overwrites an earlier one.
            for (entry in entries.filterNotNull()) {
                result[entry.first] = entry.second
            }
        }
        return result
    }
}
