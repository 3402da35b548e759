/*
 * Handles only the left key for a series screen and returns true when it consumes the event. If
 * CategoryRow.readFlag reports consumedFlag set, the key is ignored; while loadingFlag is true,
 * the pending job is cancelled and consumedFlag is set. Otherwise focus can move only in a mode
 * outside the four listed ones: the handler finds the selected series' position and requests focus
 * on scrollAction when that position is a multiple of 5.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import kotlin.Function1

class SeriesKeyHandler(
    private val series: List<com.prisator.x.client.data.model.Series>,
    private val consumedFlag: androidx.compose.runtime.MutableState<Boolean>,
    private val loadingFlag: androidx.compose.runtime.MutableState<Boolean>,
    private val jobHolder: androidx.compose.runtime.MutableState<kotlinx.coroutines.Job?>,
    private val seriesMode: androidx.compose.runtime.State<com.prisator.x.client.data.session.SeriesMode>,
    private val selectionState: SeriesViewModel,
    private val scrollAction: FocusRequester
) : Function1<KeyEvent, Boolean> {
    override fun invoke(ev: KeyEvent): Boolean {
        val e = ev.nativeKeyEvent
        if (!KeyEventChecks.hasType(e, "ev", e, 2)) return false
        val keyCode = e.keyCode
        val key = KeyEventMapper.keyOf(keyCode)
        if (!KeyCodeSets.matches(key, KeyCodeSets.leftKey))
            return false

        if (CategoryRow.readFlag(consumedFlag)) return false

        if (loadingFlag.value) {
            jobHolder.value?.cancel()
            consumedFlag.value = true
            return true
        }

        if (seriesMode.value != com.prisator.x.client.data.session.SeriesMode.POSTER && seriesMode.value != com.prisator.x.client.data.session.SeriesMode.CINEMA && seriesMode.value != com.prisator.x.client.data.session.SeriesMode.BACKDROP && seriesMode.value != com.prisator.x.client.data.session.SeriesMode.SMART_SPLIT) {
            var chosenIndex = -1
            // Linear search for the first series whose id equals the selected id; chosenIndex
            // stays -1 when nothing matches.
            for ((i, s) in series.withIndex()) {
                if (s.id == selectionState.selectedSeriesId.value) {
                    chosenIndex = i
                    break
                }
            }
            // Indexes 0, 5 and 10 request focus, while 7 or -1 do not; a throwing requestFocus
            // counts as unconsumed.
            if (chosenIndex >= 0 && (chosenIndex % 5 == 0)) {
                val ok = runCatching { scrollAction.requestFocus() }.isSuccess
                if (ok) return true
            }
            return false
        }

        // fallback to no consumption
        return false
    }
}
