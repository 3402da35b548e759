package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.StalkerAuth
import kotlinx.coroutines.CoroutineScope

/**
 * One chunk of EpgFetcher's Stalker short EPG: the programme on air on each channel of [chunk]
 * (get_short_epg, all at once through fetchChannels); null for a channel without one.
 */
internal class StalkerShortEpgChunk(
    private val chunk: List<Channel>,
    private val endpoint: String,
    private val api: StalkerApi,
    private val auth: StalkerAuth,
) : suspend (CoroutineScope) -> List<Pair<String, EpgProgram>?> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<String, EpgProgram>?> =
        fetchChannels(chunk, endpoint, api, auth)
}
