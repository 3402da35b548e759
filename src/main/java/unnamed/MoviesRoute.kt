package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "movies" destination of the graph that AppNavRouteFactory kind 0 builds: the movies (VOD) screen
 * (MoviesScreen, ui/movies/MoviesScreen.kt). That screen comes with issue 6; until then the
 * destination shows nothing.
 */
class MoviesRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
