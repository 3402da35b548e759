package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "multi" destination of the graph that AppNavRouteFactory kind 0 builds: the multi-screen view
 * (MultiScreenUi.MultiScreen): several live channels at once, with the rail's tabs.
 */
class MultiRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
        MultiScreen(
            onLive = { navController.navigate("live") },
            onMovies = { navController.navigate("movies") },
            onSeries = { navController.navigate("series") },
            onRadio = { navController.navigate("radio") },
            onCatchup = { navController.navigate("catchup") },
            onRecordings = { navController.navigate("recordings") },
            onDownloads = { navController.navigate("downloads") },
            onSettings = NavigationAction(navController, 0)::invoke,
            onExit = NavigationAction(navController, 1)::invoke,
            onSearch = {},
        )
    }
}
