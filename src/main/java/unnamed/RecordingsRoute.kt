package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "recordings" destination of the graph that AppNavRouteFactory kind 0 builds: RecordingsScreen
 * with the rail's tabs (live, movies, series, radio, multi, downloads, settings, exit) and onPlay
 * opening the recording player (NavRouteHandler kind 1). That screen comes with issue 5; until then
 * the destination shows nothing.
 */
class RecordingsRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
