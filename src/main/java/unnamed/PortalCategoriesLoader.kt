/*
 * Loads a portal's categories on the IO dispatcher, publishes them to the view model, rebuilds the
 * visible list and picks an initial category.
 */
package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PortalCategoriesLoader(private val viewModel: LibraryViewModel, private val portal: Portal) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = kotlin.runCatching {
            val repo = viewModel.contentRepo
            withContext(Dispatchers.IO, PortalCategoriesFetch(repo, portal))
        }
        // Cancellation is rethrown so the coroutine still stops. Any other failure falls back to
        // an empty list.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val cats = result.getOrDefault(emptyList<Category>())
        viewModel.rawCategories.value = cats
        viewModel.rebuildVisibleCategories()
        // With no visible categories, only the loading flag is cleared. Otherwise a regular
        // category is preferred, falling back to the first visible one.
        if (viewModel.visibleCategories.value.isEmpty()) {
            viewModel.isLoading.value = false
        } else {
            val regularCategory = viewModel.firstRegularCategory()
            viewModel.selectCategory(
                regularCategory ?: (ListUtils.firstElement(viewModel.visibleCategories.value) as Category)
            )
        }
    }
}
