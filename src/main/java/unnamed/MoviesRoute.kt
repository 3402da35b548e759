package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "movies" destination of the graph that AppNavRouteFactory kind 0 builds: the movies (VOD) screen
 * (MoviesScreen, ui/movies/MoviesScreen.kt). A movie opens its details in the layout the movies mode
 * picks (NavRouteHandler kind 3: smart_split_movie_detail for SMART_SPLIT, movie_detail otherwise).
 */
class MoviesRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val openDetails = remember(navController) {
            val handler = NavRouteHandler(navController, 3)
            Function1Lambda { movie -> handler(movie) }
        }
        WithRail(CategoryType.MOVIES, navController) { MoviesScreen(onMovieSelected = openDetails) }
    }
}
