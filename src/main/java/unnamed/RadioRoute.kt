package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "radio" destination of the graph that AppNavRouteFactory kind 0 builds: the radio screen: the
 * portal's radio channels. That screen comes with issue 5; until then the destination shows nothing.
 */
class RadioRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
