package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.prisator.x.client.data.model.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a key press on the movie grid: when the matching key goes down while the selected movie
 * sits in the first column, hides the overlay, increments the counter and launches the follow-up
 * work. Returns whether the press was handled.
 */
internal class SelectionKeyHandler(
    private val movies: List<Movie>,
    private val columns: Int,
    private val scope: CoroutineScope,
    private val selection: LibraryViewModel,
    private val overlayVisible: MutableState<Boolean>,
    private val pageCounter: MutableState<Int>,
    private val navigator: Callback,
    private val onComplete: FocusRequester,
) : (KeyPress) -> Boolean {

    override fun invoke(keyPress: KeyPress): Boolean {
        val event = keyPress.event
        // Events failing this type check are left unhandled.
        if (!KeyEvents.checkType(event, "ev", event, 2)) return false
        return if (Keys.same(KeyCodes.toKey(event.keyCode), Keys.left)) {
            val index = movies.indexOfFirst { it.id == selection.selectedId.value }
            // A missing selection gives -1 and is rejected; with 4 columns, indices 0, 4 and 8
            // qualify, and columns must be nonzero.
            if (index >= 0 && index % columns == 0) {
                overlayVisible.value = false
                pageCounter.value++
                scope.launch(block = PageTurn(navigator, onComplete, null))
                // True marks the key as consumed, so no other handler sees it.
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
