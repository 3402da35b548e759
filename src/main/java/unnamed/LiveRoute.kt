package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prisator.x.client.ui.live.LiveScreen

/**
 * The "live" destination of the graph that AppNavRouteFactory kind 0 builds: the live TV screen
 * (LiveScreen, ui/live/LiveScreen.kt): categories, channels, EPG and the player.
 */
class LiveRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: NavComposableScope, entry: NavBackStackEntry) {
        LiveScreen(navController)
    }
}
