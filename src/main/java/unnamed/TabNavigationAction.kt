/*
 * A no-argument callback that maps a tab index to a route and navigates there only when the
 * selected tab is not already that route's category, so reselecting the current tab does nothing.
 */
package unnamed

import androidx.navigation.NavHostController

class TabNavigationAction(
    private val selectedTab: CategoryType,
    private val navController: NavHostController,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Indexes 0 to 6 map to fixed routes; any other index, including negatives, goes to
        // "multi".
        when (index) {
            0 -> if (selectedTab != CategoryType.REC) navController.navigate("recordings")
            1 -> if (selectedTab != CategoryType.DOWNLOADS) navController.navigate("downloads")
            2 -> if (selectedTab != CategoryType.LIVE) navController.navigate("live")
            3 -> if (selectedTab != CategoryType.MOVIES) navController.navigate("movies")
            4 -> if (selectedTab != CategoryType.SERIES) navController.navigate("series")
            5 -> if (selectedTab != CategoryType.RADIO) navController.navigate("radio")
            6 -> if (selectedTab != CategoryType.CATCHUP) navController.navigate("catchup")
            else -> if (selectedTab != CategoryType.MULTI) navController.navigate("multi")
        }
    }
}
