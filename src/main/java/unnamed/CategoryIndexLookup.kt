/*
 * Scrolls the lazy list to the first category whose id equals the chosen one's; with no match,
 * indexOfFirst gives -1 and nothing scrolls.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Category

private suspend fun categoryIndexLookup(
    categories: List<Category>,
    category: Category?,
    selector: LazyListState
) {
    val index = categories.indexOfFirst { cat -> cat.id == category?.id }
    // Failures while selecting are swallowed.
    if (index >= 0) runCatching { selector.scrollToItem(index) }
}
