package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prisator.x.client.ui.series.SeriesScreen

/**
 * The "series" destination of the graph that AppNavRouteFactory kind 0 builds: the series screen
 * (SeriesScreen, ui/series/SeriesScreen.kt). A series opens its details through NavRouteHandler
 * kind 0.
 */
class SeriesRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WithRail(CategoryType.SERIES, navController) {
            SeriesScreen(
                onSeriesClick = NavRouteHandler(navController, 0),
                onBack = { navController.popBackStack() },
            )
        }
    }
}
