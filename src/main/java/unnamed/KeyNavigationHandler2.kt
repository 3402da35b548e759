/*
 * Handles key-down events for a list. DOWN and UP move a target index by DEBOUNCE_MS steps,
 * clamped to the list bounds, and launch a PrefetchBatchTask in scope with that target. The
 * handler returns true when the key moved the target. It returns false for other keys, for events
 * ApiFactory.isKeyDown rejects and when there is no movement. It reads selectedIndex but never
 * writes it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyNavigationHandler2(
    val DEBOUNCE_MS: Int,
    val filteredTitles: List<Any>,
    val selectedIndex: MutableState<Int>,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val categoryOffsets: Map<Any, Any>
) : (Any?) -> Any {

    override fun invoke(keyEvent: Any?): Any {
        val ev = (keyEvent as KeyEvent).nativeKeyEvent
        return if (ApiFactory.isKeyDown(ev, "ev", ev, 2)) {
            val keyCode = KeyCodeMapper.mapKeyCode(ev.keyCode)
            if (KeyCodeSets.matches(keyCode, KeyCodeSets.DOWN)) {
                val current = (selectedIndex.value as Number).toInt()
                // A negative selection is never moved, and the key is reported unhandled.
                if (current < 0) return false
                val next = DEBOUNCE_MS + current
                val max = filteredTitles.size - 1
                // Example: size 10, current 7, DEBOUNCE_MS 5 gives next 12, which is clamped to 9.
                val target = if (next > max) max else next
                // At the last item (or the first, for UP) the clamp yields the current index, so
                // the key is reported unhandled.
                if (target == current) return false
                // With an empty list max is -1, so target becomes -1; this check then skips the
                // launch, yet the key still returns true.
                if (target >= 0 && target < filteredTitles.size) {
                    scope.launch(block = PrefetchBatchTask(listState, target, categoryOffsets))
                }
                true
            } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.UP)) {
                val current = (selectedIndex.value as Number).toInt()
                if (current < 0) return false
                val diff = current - DEBOUNCE_MS
                // Example: current 3, DEBOUNCE_MS 5 gives -2, which is clamped to 0.
                val target = if (diff >= 0) diff else 0
                if (target == current) return false
                if (target >= 0 && target < filteredTitles.size) {
                    scope.launch(block = PrefetchBatchTask(listState, target, categoryOffsets))
                }
                true
            } else false
        } else false
    }
}
