package unnamed

import com.prisator.x.client.data.model.ContentKind

private suspend fun liveContentCollector(viewModel: FavoritesChannelViewModel, categoryId: Long?) {
    // Suspends here until the flow completes; every emission reaches CategoryCollector.
    viewModel.repository.liveContents(categoryId, ContentKind.LIVE).collect(CategoryCollector(viewModel, 2))
}
