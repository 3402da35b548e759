/*
 * Scrolls a lazy list to the position of the selected category, matched by id.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Category

internal class CategoryPositionLoader(
    private val categories: List<Category>,
    private val selectedCategory: Category?,
    private val loader: LazyListState,
) {
    suspend fun load() {
        // An unmatched id gives -1, so no scroll is attempted.
        val idx = categories.indexOfFirst { it.id == selectedCategory?.id }
        if (idx >= 0) {
            // runCatching swallows any scroll failure, so load does not throw from scrolling.
            runCatching { loader.scrollToItem(idx) }
        }
    }
}
