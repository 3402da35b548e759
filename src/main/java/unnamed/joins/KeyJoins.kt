// Joins: the key names of the content screens' compiled D-pad handlers, which take compose-ui's KeyEvent
// (a value class over android.view.KeyEvent, read by nativeKeyEvent). KeyCodeSets' keys are compose-ui's
// Key (a value class over long), matches = Key equality, and only the constants whose name says which key they are (LEFT, RIGHT, UP, DOWN,
// DPAD_CENTER, ENTER, NUMPAD_ENTER, SPACE, leftKey, rightKey) are joined; keyOf is Key(nativeKeyCode);
// hasType(ev, "ev", ev, type) compares the event's KeyEventType with KeyUp (1) / KeyDown (2).
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Key constants by the names that say which key each is, and Key equality. */
object KeyCodeSets {
    val LEFT: Key = Key.DirectionLeft
    val RIGHT: Key = Key.DirectionRight
    val UP: Key = Key.DirectionUp
    val DOWN: Key = Key.DirectionDown
    val DPAD_CENTER: Key = Key.DirectionCenter
    val ENTER: Key = Key.Enter
    val NUMPAD_ENTER: Key = Key.NumPadEnter
    val SPACE: Key = Key.Spacebar
    val leftKey: Key = Key.DirectionLeft
    val rightKey: Key = Key.DirectionRight

    fun matches(key: Key, other: Key): Boolean = key == other
}

/** The KeyEventType an int stands for, as the compiled handlers pass it (KeyUp 1, KeyDown 2). */
private fun keyEventTypeOf(type: Int): KeyEventType = when (type) {
    2 -> KeyEventType.KeyDown
    1 -> KeyEventType.KeyUp
    else -> KeyEventType.Unknown
}

/** Whether [event] (checked non-null as [name]) is of key event type [type]. */
internal fun keyEventHasType(event: android.view.KeyEvent, name: String, same: android.view.KeyEvent, type: Int): Boolean =
    KeyEvent(same).type == keyEventTypeOf(type)

/** The type check under MoviesKeyHandler's / SeriesKeyHandler's name. */
object KeyEventChecks {
    fun hasType(event: android.view.KeyEvent, name: String, same: android.view.KeyEvent, type: Int): Boolean =
        keyEventHasType(event, name, same, type)
}

/** Key(nativeKeyCode) under MoviesKeyHandler's / SeriesKeyHandler's name. */
object KeyEventMapper {
    fun keyOf(keyCode: Int): Key = Key(keyCode)
}

/** kotlin.collections getOrNull, with the index first (the grid's and list's elementAtOrNull). */
object ListAccess {
    @JvmStatic
    fun elementAtOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)
}

/** The facade member MoviesKeyHandler reads its latch by: the state's Boolean value. */
object DetailsScreenKt {
    @JvmStatic
    fun readFlag(state: State<Boolean>): Boolean = state.value
}

/**
 * PrefetchBatchTask as the block KeyNavigationHandler2 launches: the built task (load the slot if it is not
 * shown, then retry its focus) run in the scope.
 */
@Suppress("UNCHECKED_CAST")
fun PrefetchBatchTask(listState: LazyListState, slot: Int, tasks: Map<Any, Any>): suspend CoroutineScope.() -> Unit =
    { PrefetchBatchTask(listState, slot, tasks as MutableMap<Int, FocusRequester>).run() }

/** PrefetchRetryTask as the coroutine body KeyNavigationGridHandler launches (completion null: a new body). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PrefetchRetryTask(store: LazyListState, slot: Int, tasks: Map<*, *>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { PrefetchRetryTask(store, slot, tasks as MutableMap<Int, FocusRequester>).run() }
