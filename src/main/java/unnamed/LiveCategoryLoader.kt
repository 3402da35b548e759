/*
 * Fills CategoryViewModel with a portal's LIVE categories and selects the first of them.
 * loadingState is true for the duration of the IO load. A failed load ends up as an empty list.
 */
package unnamed

import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LiveCategoryLoader(
    private val owner: CategoryViewModel,
    private val portal: Portal
) {
    /** Runs the load in the caller's coroutine (CategoryViewModel's init). */
    suspend operator fun invoke() = coroutineScope { invoke(this) }

    suspend operator fun invoke(scope: CoroutineScope) {
        val vm = owner
        vm.loadingState.value = true
        val categories = runCatching {
            withContext(Dispatchers.IO) {
                vm.contentRepo.load(portal, full = false)
            }
        }.onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }.getOrDefault(emptyList())
        val liveOnly = categories.filter { it.kind == ContentKind.LIVE }
        vm.categoriesState.value = liveOnly
        // With no live categories the list is set empty and no category is selected.
        when {
            liveOnly.isNotEmpty() -> vm.selectCategory(liveOnly.first())
        }
        vm.loadingState.value = false
    }
}
