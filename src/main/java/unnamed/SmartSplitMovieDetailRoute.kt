package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "smart_split_movie_detail/{id}" destination of the graph that AppNavRouteFactory kind 0 builds:
 * SmartSplitDetailScreen(movieId = `id`, onBack = pop, onOpenAnotherMovie = open its details), the
 * detail route of the smart-split movies mode. Another movie opens as any other (NavRouteHandler kind 3).
 */
class SmartSplitMovieDetailRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val id = entry.arguments?.getString("id").orEmpty()
        SmartSplitDetailScreen(
            movieId = id,
            onBack = { navController.popBackStack() },
            onOpenAnotherMovie = { movie -> NavRouteHandler(navController, 3).invoke(movie) },
        )
    }
}
