package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "catchup" destination of the graph that AppNavRouteFactory kind 0 builds: the catch-up screen
 * (CatchupScreen): channels with archive and their past programmes; the live channel menu's channel
 * opens straight in its picker.
 */
class CatchupRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WithRail(CategoryType.CATCHUP, navController) { CatchupScreen(navController) }
    }
}
