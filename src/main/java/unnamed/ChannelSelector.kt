package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Channel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ChannelSelector(channels: List<Channel>, store: LazyListState, selectedChannel: Channel?) {
    // This is -1 when no channel matches the selection, so nothing is selected.
    val idx = channels.indexOfFirst { it.id == selectedChannel?.id }
    if (idx >= 0) {
        // Select the channel only if no entry for its index exists yet; failures are ignored
        if (store.layoutInfo.visibleItemsInfo.none { it.index == idx }) runCatching { store.scrollToItem(idx) }
    }
}
