package unnamed

import com.prisator.x.client.data.db.HiddenCategoryEntity
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.ContentKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the Edit Groups panel's clicks do, launched in the controller's scope: a row's switch toggles its
 * category (toggleHiddenCategory), the bulk buttons show or hide every listed category of the kind for the
 * profile (the portal). The hidden ids are published again from the store afterwards.
 */
object EditGroupsActions {
    @JvmStatic
    fun toggle(scope: CoroutineScope, controller: HiddenCategoriesController, profileId: Long, kind: ContentKind, category: Category) {
        scope.launch { controller.toggleHiddenCategory(profileId, kind, category) }
    }

    @JvmStatic
    fun setAllHidden(scope: CoroutineScope, controller: HiddenCategoriesController, profileId: Long, kind: ContentKind, hidden: Boolean) {
        scope.launch {
            val dao = controller.repository.dao
            if (hidden) {
                dao.hideAll(controller.categories.value.map { HiddenCategoryEntity(profileId, it.id, kind.name) })
            } else {
                dao.unhideAll(profileId, kind.name)
            }
            controller.hiddenCategories.value = controller.repository.loadHidden(profileId, kind)
        }
    }
}
