package unnamed

import com.prisator.x.client.data.model.Movie
import kotlin.coroutines.Continuation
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

/**
 * [TmdbMovieSync] under the name the movies grid's poster fetch gives it (AppNavRouteFactory kind 11), with
 * the coroutine's completion, null for a new one.
 */
internal fun MoviePosterFetch(
    movie: Movie,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
): suspend (CoroutineScope) -> Unit = TmdbMovieSync(movie)
