/*
 * Handles one press on a loading-bar option. A horizontal drag past 30 dp moves styleIndex through
 * loadingBarOptions once per gesture. A press released without such a drag saves the style to
 * AppPrefs and sets a confirmation message.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import com.prisator.x.client.ui.settings.LoadingBarOption
import com.prisator.x.client.ui.settings.loadingBarOptions
import com.prisator.x.client.ui.settings.loadingBarPreviews
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.LoadingBarStyle
import kotlin.math.abs

internal suspend fun PointerScope.loadingBarSwipeCoroutine(
    style: LoadingBarStyle,
    option: LoadingBarOption,
    styleIndex: MutableState<Int>,
    message: MutableState<String>,
) {
    awaitFirstDown(false)
    // Ensures at most one index step per gesture, however far the finger travels after crossing
    // the threshold.
    var applied = false
    var totalDrag = 0.0f
    var event = awaitPointerEvent()
    while (true) {
        val change = event.changes.firstOrNull()
        // The loop ends when the first pointer lifts or the event has no changes.
        if (change == null || !change.pressed) break
        totalDrag += positionChangeOf(change, false).x
        if (!applied && abs(totalDrag) > dpToPx(30)) {
            val list = loadingBarOptions
            val index = getLoadingBarStyleIndex(styleIndex)
            val delta = totalDrag
            // A leftward (negative) drag steps forward and a rightward drag steps back, with
            // wrap-around. With 5 options, index 4 dragged left gives 0, and index 0 dragged right
            // gives (0 - 1 + 5) % 5 = 4.
            val newIndex = if (delta < 0.0f) {
                (index + 1) % list.size
            } else {
                ((index - 1) + list.size) % list.size
            }
            styleIndex.value = newIndex
            change.consume()
            applied = true
        }
        event = awaitPointerEvent()
    }
    // A swipe only changes the preview index, so it never saves the style or shows the message.
    if (applied) return
    AppPrefs.setLoadingBarStyle(style)
    val msg = option.displayName + " loading bar applied"
    val previews = loadingBarPreviews
    message.value = msg
}
