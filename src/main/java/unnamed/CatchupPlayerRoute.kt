package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "catchup_player/{url}/{title}" destination of the graph that AppNavRouteFactory kind 0 builds:
 * the catch-up player for one programme; `url` and `title` arrive URL-encoded
 * (CatchupPlayerNavigator). That screen comes with issue 5; until then the destination shows nothing.
 */
class CatchupPlayerRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
