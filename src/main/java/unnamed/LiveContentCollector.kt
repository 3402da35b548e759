package unnamed

import com.prisator.x.client.data.model.ContentKind
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun liveContentCollector(viewModel: FavoritesChannelViewModel, categoryId: Long?) {
    // Suspends here until the flow completes; every emission reaches CategoryCollector.
    viewModel.repository.liveContents(categoryId, ContentKind.LIVE).collect(CategoryCollector(viewModel, 2))
}

/**
 * The hidden live groups of [portalId] as FavoritesChannelViewModel launches them (CategoryCollector
 * kind 2: the session's categories less the hidden ones, Favorites last).
 */
internal class LiveContentCollectorTask(
    private val viewModel: FavoritesChannelViewModel,
    private val portalId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = liveContentCollector(viewModel, portalId)
}
