/*
 * Passes the movie's tmdbId, id and name to TitleNormalizer.fetchTitleInfo when invoked.
 */
package unnamed

import com.prisator.x.client.data.model.Movie

class MovieStateUpdater2(val movie: Movie) {
    suspend operator fun invoke() {
        TitleNormalizer.fetchTitleInfo(
            movie.tmdbId,
            movie.id,
            movie.name,
        )
    }
}
