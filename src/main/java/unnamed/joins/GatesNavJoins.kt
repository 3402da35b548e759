package unnamed

import androidx.navigation.NavOptionsBuilder

/*
 * Joins of the start/gates job's navigation callbacks (NavigationAction): the nav-options lambda the code names by
 * its R8 kind is ScreenLambda's kind (8: pop back to "settings", inclusive).
 */

/** ScreenLambda's [kind] as the block NavController.navigate(route, builder) takes. */
fun NavOptionsBlock(kind: Int): NavOptionsBuilder.() -> Unit {
    val lambda = ScreenLambda(kind)
    return { lambda.invoke(this) }
}
