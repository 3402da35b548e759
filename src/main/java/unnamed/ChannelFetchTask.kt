package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.net.XtreamApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One channel's task of ChannelFetchCoroutine: the programme on air on an Xtream [channel]
 * (CurrentEpgLoader with the account's [username] and [password]), keyed by channel id; null
 * without one. [completion] is the compiled lambda's continuation slot, unused.
 */
class ChannelFetchTask(
    private val channel: Channel,
    private val api: XtreamApi,
    private val username: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<String, EpgProgram>? {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, EpgProgram>? =
        CurrentEpgLoader(channel, api, username, password).load()
}
