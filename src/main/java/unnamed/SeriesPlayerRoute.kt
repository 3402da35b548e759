package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "series_player/{id}/{season}/{ep}" destination of the graph that AppNavRouteFactory kind 0
 * builds: SeriesPlayerScreen(seriesId = `id`, initialSeason = `season`, initialEpisodeNum = `ep`,
 * onBack = pop). That screen comes with issue 7; until then the destination shows nothing.
 */
class SeriesPlayerRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
