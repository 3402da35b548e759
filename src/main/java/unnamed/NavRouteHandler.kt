/*
 * Maps a clicked argument to a navigation call, where kind fixes the expected argument type and
 * route, caching series and movies by id before navigating.
 */
package unnamed

import android.net.Uri

import androidx.navigation.NavHostController

import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.MoviesMode

// Navigation callback; [kind] selects which destination the argument opens.
class NavRouteHandler(
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when the argument type does not match kind.
                val series = p1 as Series
                SeriesCache.CACHE.put(series.id, series)
                navController.navigate("series_detail/${series.id}")
            }
            1 -> {
                val item = p1 as DownloadItem
                // Percent-encoding keeps slashes in the URL or title from splitting the route into
                // extra segments.
                navController.navigate(
                    "recording_player/${Uri.encode(item.url)}/${Uri.encode(item.title)}"
                )
            }
            2 -> {
                val id = p1 as String
                navController.navigate("movie_detail/$id")
            }
            // Detail screen depends on the selected movies mode.
            3 -> {
                val movie = p1 as Movie
                CacheRegistry.CACHE.put(movie.id, movie)
                // The mode is read once, at click time; for example, SMART_SPLIT with id 42 gives
                // smart_split_movie_detail/42, and any other mode gives movie_detail/42.
                val route = when (
                    AppPrefs.moviesModeFlow.value
                ) {
                    MoviesMode.SMART_SPLIT -> "smart_split_movie_detail"
                    else -> "movie_detail"
                }
                navController.navigate("$route/${movie.id}")
            }
            else -> {
                // Any kind outside 0 to 3 lands here and opens the smart split route whatever the
                // mode.
                val movie = p1 as Movie
                CacheRegistry.CACHE.put(movie.id, movie)
                navController.navigate("smart_split_movie_detail/${movie.id}")
            }
        }
    }
}
