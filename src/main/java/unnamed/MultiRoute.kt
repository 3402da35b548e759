package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "multi" destination of the graph that AppNavRouteFactory kind 0 builds: the multi-screen view
 * (MultiScreenUi.MultiScreen): several live channels at once. Its rail's tabs go through
 * TabNavigationAction (as WithRail's), Settings through NavigationAction 0, Exit asks with
 * ExitConfirmDialog and closes the app.
 */
class MultiRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        var askExit by remember { mutableStateOf(false) }
        val tab = { index: Int -> TabNavigationAction(CategoryType.MULTI, navController, index) }
        MultiScreen(
            onLive = tab(2),
            onMovies = tab(3),
            onSeries = tab(4),
            onRadio = tab(5),
            onCatchup = tab(6),
            onMulti = tab(7),
            onRecordings = tab(0),
            onDownloads = tab(1),
            onSettings = { NavigationAction(navController, 0).invoke() },
            onExit = { askExit = true },
        )
        if (askExit) ExitAndClose { askExit = false }
    }
}
