/*
 * A coroutine body that requests title info for one movie, using its TMDB id, id and name.
 */
package unnamed

import com.prisator.x.client.data.model.Movie
import kotlinx.coroutines.CoroutineScope

class MovieSyncJob(private val movie: Movie) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TitleNormalizer.fetchTitleInfo(movie.tmdbId, movie.id, movie.name)
    }
}
