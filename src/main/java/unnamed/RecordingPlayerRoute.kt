package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prisator.x.client.ui.player.MoviePlayerScreen

/**
 * The "recording_player/{path}/{title}" destination of the graph that AppNavRouteFactory kind 0
 * builds: the player for a recording or download; `path` (a file path or a stream URL) and `title`
 * arrive Uri-encoded (NavRouteHandler kind 1) and the graph decodes them. Back pops the destination.
 */
class RecordingPlayerRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val path = entry.arguments?.getString("path").orEmpty()
        val title = entry.arguments?.getString("title").orEmpty()
        MoviePlayerScreen(url = path, title = title, onBack = { navController.popBackStack() })
    }
}
