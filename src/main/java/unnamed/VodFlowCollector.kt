/*
 * Collects the repository's VOD flow for the id into a VodCollector for the view model, suspending
 * until the flow ends.
 */
package unnamed

import com.prisator.x.client.data.model.ContentKind

class VodFlowCollector(private val viewModel: LibraryViewModel, private val id: Long?) {
    suspend fun run() {
        viewModel.contentRepo.observe(id, ContentKind.VOD).collect(VodCollector(viewModel, 0))
    }
}
