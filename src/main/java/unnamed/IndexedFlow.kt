package unnamed

import com.prisator.x.client.data.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The live view model's channel list as the screen shares it (FavoritesChannelViewModel.sharedChannelList):
 * each list of [source] as it comes. [kind] is the compiler's operator index (2 for this flow).
 */
class IndexedFlow(
    private val source: Flow<List<Channel>>,
    private val kind: Int,
) : Flow<List<Channel>> {
    override suspend fun collect(collector: FlowCollector<List<Channel>>) {
        source.collect { collector.emit(it) }
    }
}
