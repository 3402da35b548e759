package unnamed

import com.prisator.x.client.data.model.Channel

suspend fun channelSelector2(
    repository: ChannelStore,
    selected: Channel?,
    channels: List<Channel>,
) {
    // A null selection or unknown id gives -1 and does nothing.
    val idx = channels.indexOfFirst { it.id == selected?.id }
    if (idx < 0) return
    // An index that is already an entry is not marked twice.
    if (repository.uiState().entries.any { it.index == idx }) return
    // markIndex failures are ignored.
    runCatching { repository.markIndex(idx) }
}
