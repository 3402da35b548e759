package unnamed

import com.prisator.x.client.data.model.Movie
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the title information for [movie].
 */
internal class TmdbMovieSync(
    private val movie: Movie,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions from the fetch are not caught here and reach the caller.
        TitleNormalizer.fetchTitleInfo(movie.tmdbId, movie.id, movie.name)
    }
}
