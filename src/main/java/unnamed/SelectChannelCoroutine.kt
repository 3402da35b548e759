/*
 * Finds the channel by id and jumps to it without animation, even when it is already on screen,
 * unlike the category version.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Channel
import kotlinx.coroutines.CoroutineScope

// Scrolls the list to the selected channel when it is present.
class SelectChannelCoroutine(
    private val listState: LazyListState,
    private val channel: Channel?,
    private val channels: List<Channel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): Unit {
        // A null channel matches the first entry with a null id.
        val selectedIndex = channels.indexOfFirst { it.id == channel?.id }
        if (selectedIndex >= 0) {
            // Also swallows cancellation of the scroll.
            runCatching {
                listState.scrollToItem(selectedIndex)
            }
        }
    }
}
