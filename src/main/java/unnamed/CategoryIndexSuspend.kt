package unnamed

import com.prisator.x.client.data.model.Category
import kotlinx.coroutines.CoroutineScope

    internal class CategoryIndexSuspend(
        private val categories: List<Category>,
        private val owner: ChannelStore,
        private val category: Category?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            val categoryIndex = categories.indexOfFirst { it.id == category?.id }
            // Stops when the category is not in the list, since indexOfFirst then gives -1.
            if (categoryIndex < 0) return
            // Skips an index already loaded; failures of the load itself are swallowed.
            if (owner.channels().list.any { it.index == categoryIndex }) return
            runCatching { ChannelStore.loadCategoryAt(categoryIndex, owner) }
        }
    }
