package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The "settings" destination: the settings screen, where portals are added (a fresh install lands
 * here from the splash). A portal connected there, or the footer's "Enter Live TV", leads on to
 * the content; settings leave the back stack then, as the splash does.
 */
class SettingsRoute(private val navController: NavHostController) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SettingsScreen(
            onAddPortal = ::openContent,
            onOpenBrowser = ::openContent,
        )
    }

    /**
     * NavigationAction 4: live TV anew, settings popped. A new entry, not the live one that may lie under settings,
     * so that its view model reads the portal connected or switched here.
     */
    private fun openContent() = NavigationAction(navController, 4).invoke()
}
