package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the categories of the active portal and the items of the selected category.
 * Categories are requested once on init; selecting a category requests its items.
 */
class CategoryViewModel : ViewModel() {
    val contentRepo = AppCoreXApp.container().contentRepo

    val categories = MutableStateFlow<List<Category>>(emptyList())
    val selectedCategory = MutableStateFlow<Category?>(null)

    /** Items in the selected category. */
    val items = MutableStateFlow<List<Any>>(emptyList())

    val loading = MutableStateFlow(false)

    /** [categories] under the name LiveCategoryLoader uses. */
    val categoriesState get() = categories

    /** [loading] under the name LiveCategoryLoader uses. */
    val loadingState get() = loading

    /**
     * Categories load only if a portal is active when the view model is created; otherwise they
     * stay empty.
     */
    init {
        val portal = SessionStore.activePortal
        if (portal != null) {
            viewModelScope.launch { LiveCategoryLoader(this@CategoryViewModel, portal).invoke() }
        }
    }

    /**
     * The selection is recorded even without an active portal, but items are then not requested.
     */
    fun selectCategory(c: Category) {
        selectedCategory.value = c
        val portal = SessionStore.activePortal ?: return
        // Each selection starts its own load in viewModelScope, which ends with the view model.
        viewModelScope.launch { ArchiveChannelsContinuation(this@CategoryViewModel, portal, c) }
    }
}
