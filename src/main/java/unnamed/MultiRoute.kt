package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "multi" destination of the graph that AppNavRouteFactory kind 0 builds: the multi-screen view
 * (MultiScreenUi.MultiScreen): several live channels at once. That screen comes with issue 5; until
 * then the destination shows nothing.
 */
class MultiRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
