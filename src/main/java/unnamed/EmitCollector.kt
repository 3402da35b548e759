package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged flow collector; [kind] is the call site. 0 (ChannelsByCategoryFlow): each list of a
 * category's channels fetched so far is remembered in SessionStore under [categoryId], then
 * handed on to [downstream].
 */
class EmitCollector(
    private val kind: Int,
    private val categoryId: String,
    private val downstream: FlowCollector<List<Channel>>,
) : FlowCollector<List<Channel>> {
    override suspend fun emit(value: List<Channel>) {
        SessionStore.rememberChannels(categoryId, value)
        downstream.emit(value)
    }
}
