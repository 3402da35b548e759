package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** A destination's content as a class, as the graph in AppNavRouteFactory adds them. */
interface NavRoute {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry)
}

/** Adds [route] with [content] to the graph. */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: NavRoute,
) = composable(route, arguments) { entry -> content.Content(this, entry) }
