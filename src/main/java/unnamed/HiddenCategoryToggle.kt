/*
 * Flips a category between hidden and shown for one profile and content kind. It then reloads the
 * hidden map from the repository, so the map matches what was stored.
 */
package unnamed

import com.prisator.x.client.data.db.HiddenCategoryEntity
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.ContentKind

suspend fun HiddenCategoriesController.toggleHiddenCategory(profileId: Long, type: ContentKind, category: Category) {
    val repository = repository
    val categoryId = category.id
    if (hiddenMap.value.contains(category.id)) {
        repository.dao.unhide(profileId, categoryId, type.name)
    } else {
        repository.dao.hide(HiddenCategoryEntity(profileId, categoryId, type.name))
    }
    hiddenMap.value = repository.loadHiddenCategories(profileId, type)
}
