package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "catchup" destination of the graph that AppNavRouteFactory kind 0 builds: the catch-up screen:
 * channels with archive and their past programmes. That screen comes with issue 5; until then the
 * destination shows nothing.
 */
class CatchupRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
