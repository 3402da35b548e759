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

    /**
     * LazyGridDslKt.LazyVerticalGrid, as the settings' language panel calls it by R8's merged name, with the Composer
     * and flags it passes (the content is the grid DSL block as a Function1).
     */
    @JvmStatic
    fun LazyVerticalGrid(
        columns: androidx.compose.foundation.lazy.grid.GridCells,
        modifier: androidx.compose.ui.Modifier,
        state: androidx.compose.foundation.lazy.grid.LazyGridState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = unnamed.joins.SettingsModesCalls.lazyVerticalGrid(
        columns, modifier.unwrap(), state, contentPadding, reverseLayout, verticalArrangement.unwrap(),
        horizontalArrangement.unwrap(), flingBehavior, userScrollEnabled,
        content, composer, changed, defaults,
    )
}
