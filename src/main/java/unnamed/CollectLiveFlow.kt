/*
 * Collects the live-content lock flow for the id, feeding each emission to a CategoryCollector
 * over the view model.
 */
package unnamed

import com.prisator.x.client.data.model.ContentKind
import kotlinx.coroutines.CoroutineScope

class CollectLiveFlow(
    private val viewModel: FavoritesChannelViewModel,
    private val id: Long?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userLockRepo.flowFor(id, ContentKind.LIVE)
            .collect(CategoryCollector(viewModel, 0))
    }
}
