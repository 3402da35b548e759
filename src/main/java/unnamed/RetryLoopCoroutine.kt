package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Si el elemento no está visible, desplaza la lista hasta él y espera 40 ms.
 * Después pide el foco hasta 8 veces, con 40 ms entre intentos fallidos.
 */
@Suppress("unused")
private suspend fun CoroutineScope.RetryLoopCoroutine(
    listState: LazyListState,
    itemIndex: Int,
    queued: MutableMap<Int, FocusRequester>,
) {
    val categoryKeys = listState.layoutInfo.visibleItemsInfo.map { it.index }
    // Scroll only when the index is not among the listed keys; a failing scroll is ignored.
    if (itemIndex !in categoryKeys) {
        runCatching { listState.scrollToItem(itemIndex) }
        delay(40)
    }
    repeat(8) {
        val applied = runCatching {
            // One FocusRequester per index is created once and reused across attempts.
            queued.getOrPut(itemIndex) { FocusRequester() }.requestFocus()
        }
        // Stops at the first success; after eight failures it gives up without an error.
        if (applied.isSuccess) return
        delay(40)
    }
}
