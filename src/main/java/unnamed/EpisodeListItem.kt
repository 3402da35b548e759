package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Season
import com.prisator.x.client.ui.series.MobileEpisodeRow

/**
 * An episode of [season] in the mobile series details' vertical list (AppNavRouteFactory kind 6, for
 * MobileSeriesDetailScreens.VerticalEpisodeList): the episode's row (MobileEpisodeRow, ui/series/
 * MobileSeriesDetailScreens.kt), which opens it with [onEpisodeClick] (given the episode's index).
 */
class EpisodeListItem(
    private val episodes: List<Episode>,
    private val onEpisodeClick: Function1Lambda,
    private val season: Season,
) : ItemContent<LazyItemScope> {
    @Composable
    override fun Content(scope: LazyItemScope, index: Int) {
        MobileEpisodeRow(episodes[index]) { onEpisodeClick.invoke(index) }
    }
}
