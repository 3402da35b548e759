package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "series_player/{id}/{season}/{ep}" destination of the graph that AppNavRouteFactory kind 0
 * builds: SeriesPlayerScreen(seriesId = `id`, initialSeason = `season`, initialEpisodeNum = `ep`,
 * onBack = pop). The graph gives the three as strings; a season or episode that is not a number is 0.
 */
class SeriesPlayerRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val args = entry.arguments
        SeriesPlayerScreen(
            seriesId = args?.getString("id").orEmpty(),
            initialSeason = args?.getString("season")?.toIntOrNull() ?: 0,
            initialEpisodeNum = args?.getString("ep")?.toIntOrNull() ?: 0,
            onBack = { navController.popBackStack() },
        )
    }
}
