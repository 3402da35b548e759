package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.ui.series.SeriesScreen

/**
 * The "series" destination of the graph that AppNavRouteFactory kind 0 builds: the series screen
 * (SeriesScreen, ui/series/SeriesScreen.kt). A series opens its details; the route carries only its
 * id, so the series is put in SeriesCache first.
 */
class SeriesRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
        SeriesScreen(
            onSeriesClick = ::openDetails,
            onBack = { navController.popBackStack() },
        )
    }

    private fun openDetails(series: Series) {
        SeriesCache.CACHE[series.id] = series
        navController.navigate("series_detail/${series.id}")
    }
}
