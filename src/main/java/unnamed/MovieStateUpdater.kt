/*
 * Passes the movie's tmdbId, id and name to TitleNormalizer.fetchTitleInfo.
 */
package unnamed

import com.prisator.x.client.data.model.Movie

private suspend fun movieStateUpdater(movie: Movie) {
    TitleNormalizer.fetchTitleInfo(
        movie.tmdbId,
        movie.id,
        movie.name
    )
}
