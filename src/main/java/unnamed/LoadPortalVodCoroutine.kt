/*
 * Loads VOD content for a portal into the view model's repository, with the busy flag raised for
 * the duration.
 */
package unnamed

import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope

    internal class LoadPortalVodCoroutine(
        private val viewModel: LibraryViewModel,
        private val portal: Portal,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            viewModel.isBusy.value = true
            // Failures of the load are discarded, so the busy flag is reset on failure as well.
            runCatching {
                PortalContentLoader.loadContent(viewModel.contentRepo, portal, ContentKind.VOD)
            }
            viewModel.isBusy.value = false
        }
    }
