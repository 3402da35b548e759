/*
 * Handles key events for a horizontal row of movies (kind 0) or series (kind 1) and for a grid
 * (kind 2), returning true when the event was consumed. Each public constructor fills only the
 * fields its branch reads; the rest stay null and are read with !! only in the other branch. In
 * the row branches index is the focused position, while in the grid branch it is the step between
 * rows and the current position comes from indexState. Grid moves are not applied here: a
 * PrefetchRetryTask is launched with the new index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyNavigationGridHandler private constructor(
    val kind: Int,
    val index: Int,
    val onIndexChanged: ((Int) -> Unit)? = null,
    val onBack: (() -> Unit)? = null,
    val items: List<Any?>? = null,
    val onSelect: (() -> Unit)? = null,
    val onPlay: (() -> Unit)? = null,
    val onItemClick: ((Any) -> Unit)? = null,
    val indexState: MutableState<Int>? = null,
    val scope: CoroutineScope? = null,
    val focusRequester: LazyListState? = null,
    val savedIds: Map<*, *>? = null
) : (KeyEvent) -> Boolean {
    constructor(
        index: Int,
        onIndexChanged: (Int) -> Unit,
        onBack: () -> Unit,
        items: List<Any?>,
        onSelect: () -> Unit,
        onPlay: () -> Unit,
        onItemClick: (Any) -> Unit,
        kind: Int
    ) : this(kind, index, onIndexChanged, onBack, items = items, onSelect = onSelect, onPlay = onPlay, onItemClick = onItemClick)

    constructor(
        index: Int,
        items: List<Any?>,
        onBack: () -> Unit,
        indexState: MutableState<Int>,
        scope: CoroutineScope,
        focusRequester: LazyListState,
        savedIds: Map<*, *>
    ) : this(2, index, onBack = onBack, items = items, indexState = indexState, scope = scope, focusRequester = focusRequester, savedIds = savedIds)

    override fun invoke(wrapper: KeyEvent): Boolean {
        val ev = wrapper.nativeKeyEvent
        return when (kind) {
            0, 1 -> {
                // Only events that pass ApiFactory.hasType are handled; any other event returns
                // false and is left to other handlers.
                if (ApiFactory.hasType(ev, "ev", ev, 2)) {
                    val keyCode = KeyCodeMapper.keyOf(ev.keyCode)
                    if (KeyCodeSets.matches(keyCode, KeyCodeSets.LEFT)) {
                        // At the first item LEFT calls onBack instead of moving.
                        if (index > 0) {
                            onIndexChanged!!.invoke(index - 1)
                        } else {
                            onBack!!.invoke()
                        }
                        true
                    } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.RIGHT)) {
                        // At the last item RIGHT returns false, so the event is not consumed.
                        if (index < items!!.size - 1) {
                            onIndexChanged!!.invoke(index + 1)
                            true
                        } else false
                    } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.UP)) {
                        onSelect!!.invoke()
                        true
                    } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.DOWN)) {
                        onPlay!!.invoke()
                        true
                    } else if (KeyCodeSets.matches(keyCode, KeyCodeSets.DPAD_CENTER) || KeyCodeSets.matches(keyCode, KeyCodeSets.ENTER) || KeyCodeSets.matches(keyCode, KeyCodeSets.NUMPAD_ENTER)) {
                        // kind 0 casts the focused element to Movie and any other kind to Series;
                        // an index outside the list gives null, so no click is made, yet the key
                        // is still consumed.
                        when (kind) {
                            0 -> {
                                (ListAccess.elementAtOrNull(index, items!!) as Movie?)?.let { movie ->
                                    onItemClick!!.invoke(movie)
                                }
                            }
                            else -> {
                                (ListAccess.elementAtOrNull(index, items!!) as Series?)?.let { series ->
                                    onItemClick!!.invoke(series)
                                }
                            }
                        }
                        true
                    } else false
                } else false
            }
            else -> {
                if (ApiFactory.hasType(ev, "ev", ev, 2)) {
                    val keyCode = KeyCodeMapper.keyOf(ev.keyCode)
                    when {
                        KeyCodeSets.matches(keyCode, KeyCodeSets.DOWN) -> {
                            val currentIndex = indexState!!.value
                            // A negative current index leaves the key unconsumed.
                            if (currentIndex < 0) return false
                            var newIndex = currentIndex + index
                            // With step 4 and 10 items: from 8 the target 12 is clamped to 9 and a
                            // move is launched; from 9 it clamps back to 9, so false is returned.
                            newIndex = newIndex.coerceAtMost(items!!.size - 1)
                            if (newIndex == currentIndex) return false
                            if (newIndex >= 0 && newIndex < items.size) {
                                scope!!.launch(block = PrefetchRetryTask(focusRequester!!, newIndex, savedIds!!, null) as suspend CoroutineScope.() -> Unit)
                            }
                            true
                        }
                        KeyCodeSets.matches(keyCode, KeyCodeSets.UP) -> {
                            val currentIndex = indexState!!.value
                            if (currentIndex < 0) return false
                            var newIndex = currentIndex - index
                            // Clamped at 0: with step 4, from 2 the target is 0; from 0 nothing
                            // changes and false is returned.
                            newIndex = newIndex.coerceAtLeast(0)
                            if (newIndex == currentIndex) return false
                            if (newIndex >= 0 && newIndex < items!!.size) {
                                scope!!.launch(block = PrefetchRetryTask(focusRequester!!, newIndex, savedIds!!, null) as suspend CoroutineScope.() -> Unit)
                            }
                            true
                        }
                        KeyCodeSets.matches(keyCode, KeyCodeSets.LEFT) -> {
                            val currentIndex = indexState!!.value
                            if (currentIndex < 0) return false
                            // currentIndex % index == 0 marks the first column, such as 0, 4 or 8
                            // with step 4, where LEFT calls onBack; elsewhere LEFT is not
                            // consumed.
                            if (currentIndex % index == 0) {
                                onBack!!.invoke()
                                true
                            } else false
                        }
                        else -> false
                    }
                } else false
            }
        }
    }
}
