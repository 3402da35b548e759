/*
 * Loads details on the IO dispatcher for the given movie, then for the two movies after the index
 * in state, one after another. Positions past the list end are skipped.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.prisator.x.client.data.model.Movie

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prefetchMoviesCoroutine(
    movie: Movie?,
    movies: List<Movie>,
    state: MutableState<Int>
) {
    if (movie != null) {
        val id = movie.id
        val name = movie.name
        val tmdbId = movie.tmdbId
        withContext(Dispatchers.IO) { loadMovieDetailsCoroutine(tmdbId, id, name) }
    }
    for (offset in 1 until 3) {
        val candidate = movies.getOrNull(state.value + offset) ?: continue
        val id = candidate.id
        val name = candidate.name
        val tmdbId = candidate.tmdbId
        withContext(Dispatchers.IO) { loadMovieDetailsCoroutine(tmdbId, id, name) }
    }
}
