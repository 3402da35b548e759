package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Collects the streams of a [Category] of a [Portal] on the IO dispatcher. The loading flag is
 * cleared when collecting fails or when the success flag is still set afterwards; gathered items
 * are handed on in a new coroutine.
 */
internal class PortalCategoryLoader(
    private val favorites: FavoritesChannelViewModel,
    private val portal: Portal,
    private val category: Category,
) {

    suspend fun CoroutineScope.load() {
        val success = BooleanHolder()
        success.value = true
        val list = ObjectHolder(0)
        list.value = emptyList<Any>()
        // runCatching keeps collection failures, cancellation included, from propagating.
        val result = runCatching {
            val repo = favorites.repository
            val categoryId = category.id
            val streams = flow(GetStreams(repo, null, portal, categoryId)).flowOn(Dispatchers.IO)
            streams.collect(StreamCollector(list, favorites, success, 1))
        }
        if (result.exceptionOrNull() != null) {
            favorites.loading.value = false
        }
        // success starts true, so loading is cleared unless the collector set it to false.
        if (success.value) {
            favorites.loading.value = false
        }
        val items = list.value as List<*>
        // Nothing is sent for an empty result, including a failure before any item arrived.
        if (items.isNotEmpty()) {
            launch(block = ChannelBatchSender(favorites, portal, items, null))
        }
    }
}
