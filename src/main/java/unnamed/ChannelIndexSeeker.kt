package unnamed

import com.prisator.x.client.data.model.Channel

/**
 * Scrolls [controller] to the position of [channel] in [channels]; failures are ignored.
 */
class ChannelIndexSeeker(
    private val controller: ChannelScroller,
    private val channel: Channel?,
    private val channels: List<Channel>,
) {
    suspend fun seek(): Unit {
        // A channel that is not in the list gives -1, so no scroll happens.
        val index = channels.indexOfFirst { it.id == channel?.id }
        if (index >= 0) runCatching { controller.scrollTo(index) }
    }
}
