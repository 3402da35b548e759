package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.prisator.x.client.data.model.Episode

/**
 * An episode in the player's "Episodes" sheet (AppNavRouteFactory kind 15): its card, which plays it and
 * closes the sheet ([selection] back to NONE). The card is the series player's
 * (ui/player, SeriesPlayerScreen), which comes with the series job; until then the item shows nothing.
 */
class LazyRowContent(
    private val episodes: List<Episode>,
    private val selection: MutableState<SelectionMode?>,
) : ItemContent<LazyItemScope> {
    @Composable
    override fun Content(scope: LazyItemScope, index: Int) {
    }
}
