/*
 * Handles key events for a grid stored as a flat list with a fixed column count. Two keys move the
 * focused index one row down or up, clamped to the list, and hand the target to a launched
 * RetryLoopCoroutine. A third key, pressed in the first column, collapses the expanded state,
 * bumps a reload counter and launches an exit coroutine. A negative current index means nothing is
 * focused, and then no key is consumed.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyNavigationHandler(private val columns: Int, private val items: List<*>, private val scope: CoroutineScope,
        private val currentIndex: MutableState<Int>, private val navigator: LazyListState, private val indexMap: Map<*, Int>,
        private val expanded: MutableState<Boolean>, private val reloadCount: MutableState<Int>,
        private val action: QD
) : (DO) -> Boolean {

    override fun invoke(event: DO): Boolean {
        val ev = event.a
        if (!Oh.A(ev, "ev", ev, 2)) return false
        val keyCode = yZ.b(ev.keyCode)
        when {
            CO.a(keyCode, CO.d) -> {
                val index = currentIndex.value
                if (index < 0) return false
                val target = index + columns
                val lastIndex = items.size - 1
                // With 4 columns and 11 items, index 9 targets 13, which is clamped to 10; from
                // index 10 the target clamps back to 10, so the key is not consumed.
                val safe = if (target > lastIndex) lastIndex else target
                return if (safe == index) false else moveFocus(safe)
            }
            CO.a(keyCode, CO.c) -> {
                val index = currentIndex.value
                if (index < 0) return false
                var target = index - columns
                // With 4 columns, index 2 moves to 0, while index 0 stays put and returns false.
                if (target < 0) target = 0
                return if (target == index) false else moveFocus(target)
            }
            CO.a(keyCode, CO.e) -> {
                val index = currentIndex.value
                if (index >= 0 && index % columns == 0) {
                    expanded.value = false
                    reloadCount.value = reloadCount.value + 1
                    scope.launch(block = ExitGridCoroutine(action, null))
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    // The key counts as handled even when the target lies outside the list
    private fun moveFocus(target: Int): Boolean {
        if (target >= 0 && target < items.size) {
            scope.launch(block = RetryLoopCoroutine(navigator, target, indexMap, null))
        }
        return true
    }
}
