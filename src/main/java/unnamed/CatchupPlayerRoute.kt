package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prisator.x.client.ui.player.MoviePlayerScreen

/**
 * The "catchup_player/{url}/{title}" destination of the graph that AppNavRouteFactory kind 0 builds:
 * the catch-up player for one programme. CatchupPlayerNavigator URL-encodes both; the graph decodes the
 * %-escapes, so the title still has URLEncoder's "+" for its spaces. Back pops the destination.
 */
class CatchupPlayerRoute(
    private val navController: NavHostController,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val url = entry.arguments?.getString("url").orEmpty()
        val title = entry.arguments?.getString("title").orEmpty().replace('+', ' ')
        MoviePlayerScreen(url = url, title = title, onBack = { navController.popBackStack() })
    }
}
