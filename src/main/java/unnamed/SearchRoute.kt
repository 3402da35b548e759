package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "search" destination of the graph that AppNavRouteFactory kind 0 builds (the rail's onSearch): the
 * content search (ContentSearchScreen). A movie opens its details in the layout the movies mode picks
 * (NavRouteHandler kind 3), a series its details (kind 0).
 */
class SearchRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ContentSearchScreen(
            onMovieSelected = NavRouteHandler(navController, 3),
            onSeriesSelected = NavRouteHandler(navController, 0),
            onBack = { navController.popBackStack() },
        )
    }
}
