/*
 * Jumps the list to the selected channel's row, doing nothing when the channel is absent or
 * already partly on screen.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Channel

suspend fun channelPicker(
    list: List<Channel>,
    store: LazyListState,
    selected: Channel?,
) {
    // With a null selection this matches only an id equal to null.
    val targetIdx = list.indexOfFirst { it.id == selected?.id }
    if (targetIdx < 0) return
    if (store.layoutInfo.visibleItemsInfo.any { it.index == targetIdx }) return
    // scrollToItem failures are ignored.
    runCatching { store.scrollToItem(targetIdx) }
}
