/*
 * Maps an integer action id to a navigation call: 0 opens settings, 4 and 5 open live, and every
 * other id pops the back stack.
 */
package unnamed

import androidx.navigation.NavHostController
import com.prisator.x.client.data.session.SessionStore

class NavigationAction(
    val navController: NavHostController,
    val actionId: Int
) : Callback {

    override fun invoke() {
        when (actionId) {
            0 -> navController.navigate("settings")
            1 -> navController.popBackStack()
            2 -> navController.popBackStack()
            3 -> navController.popBackStack()
            4 -> {
                 navController.navigate("live", NavOptionsBlock(8))
            }
            // When SessionStore has no categories, id 5 does nothing.
            5 -> if (SessionStore.categories.isNotEmpty()) navController.navigate("live")
            6 -> navController.popBackStack()
            7 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
    }
}
