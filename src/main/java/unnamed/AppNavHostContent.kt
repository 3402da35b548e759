/*
 * Shows the splash screen as a navigation destination, then routes the user onward and drops the
 * splash from the back stack. Completion of the splash sets a state flag, and that flag keys a
 * LaunchedEffect, so routing runs only after the splash finishes. A non-empty "navigate_to" value
 * opens that item's details screen. Otherwise the route depends on whether PortalManager reports
 * activation.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prisator.x.client.data.session.SessionStore

class AppNavHostContent(private val navController: NavHostController) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val splashComplete = remember { mutableStateOf(false) }
        SplashScreen(onComplete = { splashComplete.value = true })
        val ctx = LocalContext.current
        LaunchedEffect(splashComplete.value) {
            // The effect also runs once on first composition while the flag is still false, and
            // this return makes that run do nothing.
            if (!splashComplete.value) return@LaunchedEffect
            val deactivated = PortalManager.isActivated().not()
            val secondaryRoute = if (deactivated) Screen.Activation.route else Screen.Content.route
            // A read failure and a missing value both become an empty string, which falls through
            // to the activation route.
            val forwardTarget = runCatching { ctx.readSharedBundleString("navigate_to") }.getOrNull()
                .orEmpty()
            when {
                forwardTarget.isNotEmpty() -> {
                    navController.navigate(Screen.Details.route(forwardTarget)) {
                        // The splash entry is removed from the back stack, so Back does not
                        // return there.
                        popUpTo(entry.destination.id) { inclusive = true }
                        launchSingleTop = true
                    }
                }

                else -> {
                    // This flag is set only on this branch, never when forwarding to details.
                    SessionStore.launchSuppressedByMenu = true
                    navController.navigate(secondaryRoute) {
                        popUpTo(entry.destination.id) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            }
        }
    }
}
