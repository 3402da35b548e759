/*
 * Joins for single compiler-glue files: the repository and view-model calls their Kotlin forms were
 * compiled from.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * `PortalContentLoader.loadContent(repository, portal, ContentKind.VOD)` (LoadPortalVodCoroutine, the
 * whole-portal VOD load): the portal's VOD categories, fetched off the main thread.
 */
suspend fun SeriesRepository2.Companion.loadContent(repository: SeriesRepository2, portal: Portal, kind: ContentKind) {
    withContext(Dispatchers.IO) { PortalCategoriesFetch(repository, portal).invoke() }
}

/** Saves the watched part of [movie] (ProgressLambda, from the player's position reports). */
fun updateWatchProgress(viewModel: MovieViewModel, movie: Movie, positionMs: Long, durationMs: Long) =
    viewModel.saveProgress(movie, positionMs, durationMs)

/** The channel favourite toggle that ClickActionHandler kind 4 launches ([submitChannel]). */
fun ChannelFavoriteTask(viewModel: FavoritesChannelViewModel, channel: Channel): suspend CoroutineScope.() -> Unit =
    { submitChannel(viewModel, channel) }
