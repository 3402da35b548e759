/*
 * Handles key events for a vertical list (kind 0) by moving the selectedIndex state and activating
 * items, or, for kind 1, by starting a RightKeyAction on RIGHT. Each constructor sets only the
 * fields its kind reads, and the result is true when the key was consumed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyNavigationListHandler private constructor(
    val kind: Int,
    val items: List<ItemHolder>? = null,
    val onConfirm: (() -> Unit)? = null,
    val selectedIndex: MutableState<Int>? = null,
    val scope: CoroutineScope? = null,
    val focusRequester: QD? = null
) : (KeyEvent) -> Boolean {
    constructor(
        items: List<ItemHolder>,
        onConfirm: () -> Unit,
        selectedIndex: MutableState<Int>
    ) : this(0, items = items, onConfirm = onConfirm, selectedIndex = selectedIndex)

    constructor(
        scope: CoroutineScope,
        selectedIndex: MutableState<Int>,
        focusRequester: QD
    ) : this(1, selectedIndex = selectedIndex, scope = scope, focusRequester = focusRequester)

    override fun invoke(wrapper: KeyEvent): Boolean {
        val event = wrapper.nativeKeyEvent
        return when (kind) {
            0 -> {
                if (ApiFactory.hasType(event, "ev", event, 2)) {
                    val keyCode = KeyCodeMapper.keyOf(event.keyCode)
                    if (KeyCodeSets.matches(keyCode, KeyCodeSets.DOWN)) {
                        // The new index is clamped at lastIndex, so with 3 items DOWN from 2 stays
                        // at 2.
                        val nextIndex = ListSelection.currentIndex(selectedIndex!!) + 1
                        val lastIndex = ArrayLists.lastIndex(items!!)
                        selectedIndex.value = if (nextIndex > lastIndex) lastIndex else nextIndex
                        true
                    } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.UP)) {
                        val previousIndex = ListSelection.currentIndex(selectedIndex!!) - 1
                        // UP from 0 stays at 0 and still consumes the key.
                        selectedIndex.value = if (previousIndex >= 0) previousIndex else 0
                        true
                    } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.DPAD_CENTER) || KeyCodeSets.matches(keyCode, KeyCodeSets.ENTER) || KeyCodeSets.matches(keyCode, KeyCodeSets.NUMPAD_ENTER) || KeyCodeSets.matches(keyCode, KeyCodeSets.SPACE)) {
                        (ListAccess.elementAtOrNull(ListSelection.currentIndex(selectedIndex!!), items!!) as ItemHolder?)?.onClick?.invoke()
                        onConfirm!!.invoke()
                        true
                    } else false
                } else false
            }
            else -> {
                if (ApiFactory.hasType(event, "ev", event, 2) && KeyCodeSets.matches(KeyCodeMapper.keyOf(event.keyCode), KeyCodeSets.RIGHT)) {
                    // selectedIndex and focusRequester go to the launched RightKeyAction; nothing
                    // changes synchronously, yet the key counts as consumed.
                    scope!!.launch(block = RightKeyAction(selectedIndex!!, focusRequester!!, null) as suspend CoroutineScope.() -> Unit)
                    true
                } else false
            }
        }
    }
}
