package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "series" destination of the graph that AppNavRouteFactory kind 0 builds: the series screen
 * (SeriesScreen, ui/series/SeriesScreen.kt). That screen comes with issue 7; until then the
 * destination shows nothing.
 */
class SeriesRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
