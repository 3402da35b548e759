package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "downloads" destination of the graph that AppNavRouteFactory kind 0 builds: the downloads screen
 * (DownloadsScreenKt): downloaded movies and episodes, storage and download settings. That screen
 * comes with issue 6; until then the destination shows nothing.
 */
class DownloadsRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
    }
}
