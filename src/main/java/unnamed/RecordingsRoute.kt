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
 * The "recordings" destination of the graph that AppNavRouteFactory kind 0 builds: RecordingsScreen
 * (the library of recordings, the running capture, the scheduled ones) with its rail, whose tabs go
 * through TabNavigationAction as WithRail's do (the screen's onRecord fills the rail's catch-up slot),
 * and onPlay opening the recording player (NavRouteHandler kind 1).
 */
class RecordingsRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        var askExit by remember { mutableStateOf(false) }
        val play = remember(navController) { NavRouteHandler(navController, 1) }
        val rec = CategoryType.REC
        RecordingsScreen(
            onLive = TabNavigationAction(rec, navController, 2),
            onMovies = TabNavigationAction(rec, navController, 3),
            onSeries = TabNavigationAction(rec, navController, 4),
            onRadio = TabNavigationAction(rec, navController, 5),
            onRecord = TabNavigationAction(rec, navController, 6),
            onMulti = TabNavigationAction(rec, navController, 7),
            onDownloads = TabNavigationAction(rec, navController, 1),
            onSettings = { NavigationAction(navController, 0).invoke() },
            onExit = { askExit = true },
            onPlay = { play(it) },
            onSearch = { navController.navigate("search") },
        )
        if (askExit) ExitAndClose { askExit = false }
    }
}
