package unnamed

import com.prisator.x.client.data.db.HiddenCategoryDao
import com.prisator.x.client.data.model.ContentKind

class HiddenCategoryRepository(
    val dao: HiddenCategoryDao
) {
    /**
     * kind reaches the DAO by enum name, so renaming a ContentKind constant changes the stored
     * key.
     */
    fun observeHiddenCategories(contentId: Long, kind: ContentKind): MappedFlow =
        MappedFlow(dao.observe(contentId, kind.name), 1)

    /**
     * One-shot read of the currently-hidden category keys.
     */
    suspend fun loadHiddenCategories(contentId: Long, kind: ContentKind): List<String> =
        dao.snapshot(contentId, kind.name).toList()

    /** [loadHiddenCategories] under the name the bulk hide uses. */
    suspend fun loadHidden(contentId: Long, kind: ContentKind): List<String> =
        loadHiddenCategories(contentId, kind)
}
