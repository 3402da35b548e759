/*
 * Collects the hidden-category flow for the id and series content, feeding each emission to a
 * StateUpdatingCollector over the view model.
 */
package unnamed

import com.prisator.x.client.data.model.ContentKind
import kotlinx.coroutines.CoroutineScope

class CollectSeriesFlow(
    private val viewModel: SeriesViewModel,
    private val id: Long?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.hiddenCategoryRepo.flowFor(id, ContentKind.SERIES)
            .collect(StateUpdatingCollector(viewModel, 0))
    }
}
