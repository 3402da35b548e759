package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/** The app's navigation: one NavHost whose graph AppNavRouteFactory builds, starting at the splash. */
object AppNavigation {
    @Composable
    fun AppNavHost() {
        val navController = rememberNavController()
        val context = LocalContext.current
        @Suppress("UNCHECKED_CAST")
        NavHost(
            navController = navController,
            startDestination = "splash",
            builder = AppNavRouteFactory(0, navController, context) as NavGraphBuilder.() -> Unit,
        )
    }
}
