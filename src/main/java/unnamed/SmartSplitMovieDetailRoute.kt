package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "smart_split_movie_detail/{id}" destination of the graph that AppNavRouteFactory kind 0 builds:
 * SmartSplitDetailScreen(movieId = `id`, onBack = pop, onOpenAnotherMovie = open its details), the
 * detail route of the smart-split movies mode. That screen comes with issue 6; until then the
 * destination shows nothing.
 */
class SmartSplitMovieDetailRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
