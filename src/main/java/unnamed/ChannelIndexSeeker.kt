package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Channel

/**
 * Scrolls [controller] to the position of [channel] in [channels]; failures are ignored.
 */
class ChannelIndexSeeker(
    private val controller: LazyListState,
    private val channel: Channel?,
    private val channels: List<Channel>,
) {
    suspend fun seek(): Unit {
        // A channel that is not in the list gives -1, so no scroll happens.
        val index = channels.indexOfFirst { it.id == channel?.id }
        if (index >= 0) runCatching { controller.scrollToItem(index) }
    }
}
