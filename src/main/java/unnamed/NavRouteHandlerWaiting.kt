// Left out (see left-out.txt): kinds 0 and 1 of NavRouteHandler, split off the R8-merged class until their
// names resolve: 0 opens a series' details (SeriesCache.CACHE, the series job's), 1 plays a recording
// (DownloadItem, the recordings job's). Each goes back into NavRouteHandler's `when` as they compile.
package unnamed

import android.net.Uri

import androidx.navigation.NavHostController

import com.prisator.x.client.data.model.Series

internal fun navRouteHandlerWaiting(navController: NavHostController, kind: Int, p1: Any?) {
        when (kind) {
            0 -> {
                // Cached under its id before navigating, because the route carries only that id.
                val series = p1 as Series
                SeriesCache.CACHE.put(series.id, series)
                navController.navigate("series_detail/${series.id}")
            }
            1 -> {
                val item = p1 as DownloadItem
                // Encoded so slashes or spaces in url or title stay inside one route segment.
                navController.navigate(
                    "recording_player/${Uri.encode(item.url)}/${Uri.encode(item.title)}"
                )
            }
        }
}
