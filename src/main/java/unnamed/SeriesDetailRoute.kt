package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "series_detail/{id}" destination of the graph that AppNavRouteFactory kind 0 builds: the series
 * details (SeriesDetailScreen, ui/series/SeriesDetailScreen.kt), the series taken from SeriesCache.
 * That screen comes with issue 7; until then the destination shows nothing.
 */
class SeriesDetailRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
