// Left out (see left-out.txt): kind 1 of NavRouteHandler, split off the R8-merged class until its names
// resolve: it plays a recording (DownloadItem, the recordings job's). It goes back into NavRouteHandler's
// `when` as they compile.
package unnamed

import android.net.Uri

import androidx.navigation.NavHostController

internal fun navRouteHandlerWaiting(navController: NavHostController, kind: Int, p1: Any?) {
        when (kind) {
            1 -> {
                val item = p1 as DownloadItem
                // Encoded so slashes or spaces in url or title stay inside one route segment.
                navController.navigate(
                    "recording_player/${Uri.encode(item.url)}/${Uri.encode(item.title)}"
                )
            }
        }
}
