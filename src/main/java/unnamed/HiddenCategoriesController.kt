package unnamed

import androidx.lifecycle.ViewModel
import com.prisator.x.client.data.model.Category
import kotlinx.coroutines.flow.MutableStateFlow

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
    val categories = MutableStateFlow<List<Category>>(emptyList())

    /** True while the categories of a kind are being fetched. */
    val loading = MutableStateFlow(false)
}
