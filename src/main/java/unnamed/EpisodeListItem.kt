package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Season

/**
 * An episode of [season] in the mobile series details' vertical list (AppNavRouteFactory kind 6, for
 * MobileSeriesDetailScreens.VerticalEpisodeList): the episode's row, which opens it with [onEpisodeClick].
 * That row is the series details' (ui/series/SeriesDetailScreen.kt), which comes with the series job; until
 * then the item shows nothing.
 */
class EpisodeListItem(
    private val episodes: List<Episode>,
    private val onEpisodeClick: Function1Lambda,
    private val season: Season,
) : ItemContent<LazyItemScope> {
    @Composable
    override fun Content(scope: LazyItemScope, index: Int) {
    }
}
