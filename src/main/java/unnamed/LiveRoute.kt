package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.session.SessionStore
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
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // After a restart the splash comes here with the active portal saved but no session in memory:
        // the session is loaded as an activation loads it, then the screen starts on it.
        var ready by remember { mutableStateOf(SessionStore.activePortal != null) }
        val portals: PortalsViewModel = viewModel()
        LaunchedEffect(Unit) {
            if (ready) return@LaunchedEffect
            val portal = AppCoreXApp.instance.portalRepo.getActive()
            if (portal != null) runCatching { portals.activateAndLoadChannels(portal, portal.id) }
            ready = true
        }
        if (ready) LiveScreen(navController)
    }
}
