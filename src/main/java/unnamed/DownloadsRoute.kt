package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.session.DownloadManager

/**
 * The "downloads" destination of the graph that AppNavRouteFactory kind 0 builds: the downloads screen
 * (DownloadsScreen): downloaded movies and episodes, storage and download settings. A movie opens its
 * details as the movies screen does (NavRouteHandler kind 3), registered from the download when the
 * movie cache does not know it (ids "movie:<id>"); an episode ("ep:<seriesId>|<season>|<episode>")
 * opens its series' details.
 */
class DownloadsRoute(
    private val navController: NavHostController,
    private val context: Context,
) : NavRoute {
    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val openMovie = remember(navController) { NavRouteHandler(navController, 3) }
        WithRail(CategoryType.DOWNLOADS, navController) {
            DownloadsScreen(
                onBack = { navController.popBackStack() },
                onPlay = { item ->
                    when (item.kind) {
                        DownloadManager.Kind.MOVIE -> {
                            val id = item.id.removePrefix("movie:")
                            val movie = CacheRegistry.CACHE[id]
                                ?: Movie(id, item.title, item.poster, item.categoryId, item.streamUrl)
                            openMovie(movie)
                        }
                        DownloadManager.Kind.EPISODE -> {
                            val seriesId = item.id.removePrefix("ep:").split("|").getOrNull(0).orEmpty()
                            // A blank series id opens nothing.
                            if (seriesId.isNotBlank()) navController.navigate("series_detail/$seriesId")
                        }
                    }
                },
            )
        }
    }
}
