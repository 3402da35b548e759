/*
 * Matches by id, so a null category matches the first category whose id is null.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Category
import kotlinx.coroutines.CoroutineScope

// Scrolls to the selected category unless it is already among the visible items.
class SelectCategoryCoroutine(
    private val store: LazyListState,
    private val category: Category?,
    private val categories: List<Category>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        val selectedIndex = categories.indexOfFirst { it.id == category?.id }
        // No match gives -1, and the list stays where it is.
        if (selectedIndex < 0) {
            return
        }

        // Partly visible items count as visible, so these cause no jump.
        val alreadyActive = store.layoutInfo.visibleItemsInfo.any { it.index == selectedIndex }
        if (alreadyActive) return

        // Scroll failures, including cancellation, are swallowed.
        runCatching {
            store.scrollToItem(selectedIndex)
        }
    }
}
