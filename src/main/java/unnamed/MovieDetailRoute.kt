package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "movie_detail/{id}" destination of the graph that AppNavRouteFactory kind 0 builds:
 * MovieDetailScreen(movieId = `id`, onBack = pop), the movie taken from CacheRegistry.CACHE.
 */
class MovieDetailRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val id = entry.arguments?.getString("id").orEmpty()
        MovieDetailScreen(movieId = id, onBack = { navController.popBackStack() })
    }
}
