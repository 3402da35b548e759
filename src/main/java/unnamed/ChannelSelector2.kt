/*
 * Brings the selected channel into view with an instant jump rather than an animation, skipping
 * the scroll when no index matches or that index is already visible.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Channel

suspend fun channelSelector2(
    repository: LazyListState,
    selected: Channel?,
    channels: List<Channel>,
) {
    val idx = channels.indexOfFirst { it.id == selected?.id }
    if (idx < 0) return
    if (repository.layoutInfo.visibleItemsInfo.any { it.index == idx }) return
    // scrollToItem failures are ignored.
    runCatching { repository.scrollToItem(idx) }
}
