/*
 * Holds the browsing state for a portal screen: categories from SessionStore, the selected
 * category, its loaded channels, a loading flag and paging fields bounded by a MultiLayout count.
 * Selecting a category cancels the previous load, clears the items and raises the loading flag
 * before launching a new collection in viewModelScope, so only the latest selection writes
 * results. Changing the page size resets out-of-range indexes and drops per-page entries that no
 * longer fit.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PortalBrowserViewModel2 : ViewModel() {

    val contentRepo: SeriesRepository2 = AppCoreXApp.container().contentRepo

    private val categories = SessionStore.categories

    fun getCategories(): List<Category> = categories

    private val categoryState = MutableStateFlow(categories.firstOrNull())
    val getCategoryFlow: StateFlow<Category?> = categoryState

    private val itemsState = MutableStateFlow<List<Any>>(emptyList())
    val itemsFlow: StateFlow<List<Any>> = itemsState

    private val loadingState = MutableStateFlow(false)
    val loadingFlow: MutableStateFlow<Boolean> = loadingState

    val cursorsState = MutableStateFlow<Map<Int, Any?>>(emptyMap())

    val sizesState = MutableStateFlow<Map<Int, Any?>>(emptyMap())

    val pageState = MutableStateFlow(0)

    val totalState = MutableStateFlow(0)

    val pageSize = MutableStateFlow(MultiLayout.FOUR)

    val selectedState = MutableStateFlow<Int?>(null)

    private var loadJob: Job? = null

    /**
     * Loads the first category on creation; with no categories nothing loads and the selected
     * category stays null.
     */
    init {
        getCategoryFlow.value?.let { firstCategory ->
            selectCategory(firstCategory)
        }
    }

    fun selectCategory(category: Category) {
        // Without an active portal nothing changes, not even the selected category.
        val portal = SessionStore.activePortal ?: return
        categoryState.value = category
        loadingState.value = true
        itemsState.value = emptyList()

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The category's channels as the live screen loads them (memory, disk cache, then the
            // portal); the last list given is the fullest.
            val result = runCatching {
                var channels: List<Channel> = emptyList()
                flow { ChannelsByCategoryFlow(contentRepo, portal, category.id)(this) }.collect { channels = it }
                channels
            }
            // runCatching also catches cancellation, so without this check a load cancelled by a
            // newer selection would overwrite that selection's items with an empty list.
            if (!isActive) return@launch

            loadingState.value = false
            // A failed load shows an empty list, the same as a category with no channels.
            itemsState.value = result.getOrNull().orEmpty()
        }
    }

    fun setPageSize(size: MultiLayout) {
        pageSize.value = size
        // Indexes must stay below the new count; for example, with a count of 4 and pageState at
        // 5, pageState resets to 0, and cursor and size entries for pages 4 and up are removed
        // below.
        if (pageState.value >= pageSize.value.count) {
            pageState.value = 0
        }
        if (totalState.value >= size.count) {
            totalState.value = 0
        }
        cursorsState.value =
            cursorsState.value.filterKeys { pageIndex -> pageIndex < size.count }

        sizesState.value =
            sizesState.value.filterKeys { pageIndex -> pageIndex < size.count }

        selectedState.value = null
    }
}
