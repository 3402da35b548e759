package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * A row of the live screen's favourite channels (AppNavRouteFactory kind 14): the channel, which
 * [onChannelClick] plays. The row is the live screen's (ui/live/LiveScreen.kt), which comes with the live
 * job; until then the item shows nothing.
 */
class FavoriteChannelItemContent(
    private val items: List<FavoriteChannelItem>,
    private val onChannelClick: Function1Lambda,
) : ItemContent<LazyItemScope> {
    @Composable
    override fun Content(scope: LazyItemScope, index: Int) {
    }
}

/**
 * [FavoriteChannelItemContent], under the name AppNavRouteFactory kind 14 gives it (EpisodeItemContent.java
 * is another class of the first commit, an episode of the series details).
 */
fun EpisodeItemContent(items: List<FavoriteChannelItem>, onChannelClick: Function1Lambda): ItemContent<LazyItemScope> =
    FavoriteChannelItemContent(items, onChannelClick)
