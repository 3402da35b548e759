/*
 * Scrolls a lazy list to the entry of a given category, but only when that category is in the list
 * and its item is not already visible.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.prisator.x.client.data.model.Category
import kotlinx.coroutines.CoroutineScope

    internal class CategoryIndexSuspend(
        private val categories: List<Category>,
        private val owner: LazyListState,
        private val category: Category?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // When category is null, each id is compared with null, so only an entry whose id
            // equals null can match.
            val categoryIndex = categories.indexOfFirst { it.id == category?.id }
            if (categoryIndex < 0) return
            if (owner.layoutInfo.visibleItemsInfo.any { it.index == categoryIndex }) return
            // Any failure from the scroll is swallowed.
            runCatching { owner.scrollToItem(categoryIndex) }
        }
    }
