/*
 * Handles key events for a movies screen and returns true when it consumes one, so callers can let
 * unconsumed keys propagate. Only events accepted by KeyEventChecks.hasType are considered; the
 * key code is mapped and compared with the right and left key sets. Right moves focus to the
 * requester when visibleState is true and items is not empty. Left cancels the pending job and
 * sets handledFlag when visibleState is true, or in poster mode when no category is chosen or the
 * index is a multiple of threshold.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import com.prisator.x.client.data.model.Category
import kotlin.Function1

class MoviesKeyHandler(
    private val items: List<Category>,
    private val threshold: Int,
    private val handledFlag: androidx.compose.runtime.MutableState<Boolean>,
    private val visibleState: androidx.compose.runtime.MutableState<Boolean>,
    private val action: FocusRequester,
    private val jobHolder: androidx.compose.runtime.MutableState<kotlinx.coroutines.Job?>,
    private val modeState: androidx.compose.runtime.State<com.prisator.x.client.data.session.MoviesMode>,
    private val categoryState: androidx.compose.runtime.MutableState<com.prisator.x.client.data.model.Category?>,
    private val indexState: androidx.compose.runtime.MutableState<Int>
) : Function1<KeyEvent, Boolean> {
    override fun invoke(ev: KeyEvent): Boolean {
        val e = ev.nativeKeyEvent
        if (!KeyEventChecks.hasType(e, "ev", e, 2)) return false
        val keyCode = e.keyCode
        val key = KeyEventMapper.keyOf(keyCode)
        return when {
            KeyCodeSets.matches(key, KeyCodeSets.rightKey) -> {
                // While DetailsScreenKt.readFlag reports handledFlag set, the key is left
                // unconsumed in both directions.
                if (DetailsScreenKt.readFlag(handledFlag)) return false

                if (visibleState.value && items.isNotEmpty()) {
                    // A throwing requestFocus is caught and counts as not consumed, so the event
                    // continues to other handlers.
                    val ok = runCatching { action.requestFocus() }.isSuccess
                    if (ok) return true
                }
                false
            }

            KeyCodeSets.matches(key, KeyCodeSets.leftKey) -> {
                if (DetailsScreenKt.readFlag(handledFlag)) return false

                if (visibleState.value) {
                    jobHolder.value?.cancel()
                    handledFlag.value = true
                    return true
                }

                if (modeState.value == com.prisator.x.client.data.session.MoviesMode.POSTER) {
                    if (categoryState.value != null) {
                        // Clamps threshold to at least 1 so the modulo below cannot divide by
                        // zero; with threshold 4, index 8 gives 8 % 4 == 0 and is consumed, while
                        // index 9 is not.
                        val t = if (threshold < 1) 1 else threshold
                        val idx = indexState.value
                        if (idx >= 0 && (idx % t == 0)) {
                            jobHolder.value?.cancel()
                            handledFlag.value = true
                            return true
                        }
                    } else {
                        jobHolder.value?.cancel()
                        handledFlag.value = true
                        return true
                    }
                } else if (modeState.value == com.prisator.x.client.data.session.MoviesMode.CINEMA
                    || modeState.value == com.prisator.x.client.data.session.MoviesMode.BACKDROP
                    || modeState.value == com.prisator.x.client.data.session.MoviesMode.SMART_SPLIT) {
                    // These three modes never consume left; any mode not listed also ends in false
                    // below.
                    return false
                }
                false
            }

            else -> false
        }
    }
}
