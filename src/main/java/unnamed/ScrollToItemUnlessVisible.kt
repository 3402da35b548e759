package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.removeItem(id: Int, categoryId: Int) {
    // An id of 0 or a negative categoryId is a no-op.
    if (id == 0) return
    if (categoryId < 0) return

    val currentList = layoutInfo.visibleItemsInfo
    if (currentList.any { it.index == categoryId }) return

    // Failures from scrollToItem are swallowed.
    runCatching { scrollToItem(categoryId) }
}
