package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "radio" destination of the graph that AppNavRouteFactory kind 0 builds: the radio screen
 * (RadioScreen): the portal's radio categories and channels, the chosen one played.
 */
class RadioRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WithRail(CategoryType.RADIO, navController) { RadioScreen() }
    }
}
