package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prisator.x.client.ui.series.SeriesDetailScreen

/**
 * The "series_detail/{id}" destination of the graph that AppNavRouteFactory kind 0 builds: the series
 * details (SeriesDetailScreen, ui/series/SeriesDetailScreen.kt), the series taken from SeriesCache.
 * An episode plays on "series_player/{id}/{season}/{ep}" (the season's number, the episode's index in it).
 */
class SeriesDetailRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val id = entry.arguments?.getString("id").orEmpty()
        SeriesDetailScreen(
            seriesId = id,
            onBack = { navController.popBackStack() },
            onPlay = { season, episodeIndex -> navController.navigate("series_player/$id/$season/$episodeIndex") },
        )
    }
}
