package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prisator.x.client.data.model.Season

/**
 * A season tab of the series details (AppNavRouteFactory kind 17): the season's tab, which [onSeasonClick]
 * selects. The tab is the series details' (ui/series/SeriesDetailScreen.kt), which comes with the series
 * job; until then the item shows nothing.
 */
class SeasonTabContent(
    private val seasons: List<Season>,
    private val onSeasonClick: Function1Lambda,
) : ItemContent<LazyItemScope> {
    @Composable
    override fun Content(scope: LazyItemScope, index: Int) {
    }
}

/**
 * [SeasonTabContent], under the name AppNavRouteFactory kind 17 gives it (LazyContent.java and
 * LazyListContent.java call other item contents of the first commit by that name).
 */
fun RowItemContent(seasons: List<Season>, onSeasonClick: Function1Lambda): ItemContent<LazyItemScope> =
    SeasonTabContent(seasons, onSeasonClick)
