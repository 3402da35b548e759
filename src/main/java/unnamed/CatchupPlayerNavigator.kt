/*
 * Builds the catchup player route from a stream URL and a title, then navigates to it.
 */
package unnamed

import androidx.navigation.NavHostController

import java.net.URLEncoder

class CatchupPlayerNavigator(private val navController: NavHostController) : (String, String) -> Unit {
    /**
     * Encoding stops slashes in either value from adding extra route segments.
     */
    override operator fun invoke(url: String, title: String) {
        navController.navigate(
            "catchup_player/" +
                URLEncoder.encode(url, "UTF-8") +
                "/" +
                URLEncoder.encode(title, "UTF-8")
        )
    }
}
