/*
 * Resolves a channel's stream URL through the holder's content repository and stores it in the
 * holder's sizesState map under the given index. Any failure falls back to the channel's own
 * streamUrl. The CoroutineScope argument is ignored.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ChannelStreamResolver(
    private val channel: Channel,
    private val holder: PortalBrowserViewModel2,
    private val index: Int,
    private val portal: Portal,
) : suspend (CoroutineScope) -> Unit {
    /** The form ChannelActions launches: the compiled coroutine's trailing continuation is unused. */
    constructor(channel: Channel, holder: PortalBrowserViewModel2, index: Int, portal: Portal, completion: Continuation<*>?) :
        this(channel, holder, index, portal)

    override suspend fun invoke(scope: CoroutineScope) = resolve()

    suspend fun resolve() {
        val resolved = runCatching {
            holder.contentRepo.resolveStreamUrl(portal, channel)
        }.getOrDefault(channel.streamUrl)
        // Adding the pair replaces any earlier entry for this index.
        holder.sizesState.value = holder.sizesState.value + (index to resolved)
    }
}
