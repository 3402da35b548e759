package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Portal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Collects the content of [category] on [portal] into the hosting view model and
 * clears its loading flag afterwards. Errors are ignored.
 */
internal class CategoryLoader(
    private val screen: SeriesViewModel2,
    private val category: Category,
    private val portal: Portal,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Shared with the collector; the loading flag is only cleared here while it stays set
        val allowCollection = Ref.BooleanRef()
        allowCollection.element = true

        // Errors from loading or collecting are swallowed. The loading flag is still cleared below
        // unless the collector reset allowCollection.
        runCatching {
            val contentRepository = screen.contentRepository
            val categoryId = category.id
            // Content is produced on IO, while the collector receives emissions on the caller's
            // context.
            flow(CategoryContentFlow(contentRepository, portal, categoryId))
                .flowOn(Dispatchers.IO)
                .collect(CollectingEmitter(screen, category, allowCollection, 4))
        }

        if (allowCollection.element) {
            screen.loadingState.value = false
        }
    }
}
