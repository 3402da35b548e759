package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "recording_player/{path}/{title}" destination of the graph that AppNavRouteFactory kind 0
 * builds: the player for a recording or download; `path` and `title` arrive URL-encoded
 * (NavRouteHandler kind 1). That screen comes with issue 5; until then the destination shows nothing.
 */
class RecordingPlayerRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
