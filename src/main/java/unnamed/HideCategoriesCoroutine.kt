package unnamed

import com.prisator.x.client.data.db.HiddenCategoryEntity
import com.prisator.x.client.data.model.ContentKind

/**
 * Oculta un conjunto de categorías en una sola operación y vuelve a publicar
 * las categorías ocultas del perfil y tipo de contenido.
 */
@Suppress("unused")
private suspend fun HideCategoriesCoroutine(
    controller: HiddenCategoriesController,
    profileId: Long,
    kind: ContentKind,
    ids: List<String>,
) {
    // All ids are written in one call for this profile and kind.
    controller.repository.dao.hideAll(ids.map { id -> HiddenCategoryEntity(profileId, id, kind.name) })
    // Publishes what the repository reads back for the profile and kind, not the ids passed in.
    controller.hiddenCategories.value = controller.repository.loadHidden(profileId, kind)
}
