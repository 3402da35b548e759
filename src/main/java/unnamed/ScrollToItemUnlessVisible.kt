package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToItemUnlessVisible(id: Int, index: Int) {
    // An id of 0 or a negative index is a no-op.
    if (id == 0) return
    if (index < 0) return

    val currentList = layoutInfo.visibleItemsInfo
    if (currentList.any { it.index == index }) return

    // Failures from scrollToItem are swallowed.
    runCatching { scrollToItem(index) }
}
