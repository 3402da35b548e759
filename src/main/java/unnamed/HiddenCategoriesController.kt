package unnamed

import androidx.lifecycle.ViewModel
import com.prisator.x.client.data.model.Category
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The view model of the Edit Groups panel: the categories of one content kind and the ids the
 * user has hidden for the active portal (table `hidden_categories`, through [repository]).
 * The screens that list categories read the same table, so a category hidden here drops out of
 * their lists.
 */
class HiddenCategoriesController : ViewModel() {

    val repository: HiddenCategoryRepository = ServiceLocator.container().hiddenCategoryRepo

    /** The hidden category ids of the profile and kind last loaded, as the repository stores them. */
    val hiddenCategories = MutableStateFlow<List<String>>(emptyList())

    /** [hiddenCategories] under the name the toggle uses. */
    val hiddenMap: MutableStateFlow<List<String>> get() = hiddenCategories

    /** The categories the panel lists for its kind. */
    @JvmField
    val categories = MutableStateFlow<List<Category>>(emptyList())

    /** True while the categories of a kind are being fetched. */
    @JvmField
    val loading = MutableStateFlow(false)

    /** The hidden ids as a set, as the panel reads them (its switches, the counts and the bulk buttons). */
    @JvmField
    val selected: StateFlow<Set<String>> =
        hiddenCategories.map { it.toSet() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /** [categories] under the name the loading uses. */
    val items: MutableStateFlow<List<Category>> get() = categories

    /** The series categories loaded per portal id, so that reopening the panel shows them at once. */
    val seriesCache: MutableMap<Long, List<Category>> = mutableMapOf()

    /** The movie categories loaded per portal id. */
    val vodCache: MutableMap<Long, List<Category>> = mutableMapOf()
}
