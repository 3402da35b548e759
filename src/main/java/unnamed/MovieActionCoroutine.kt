package unnamed

import com.prisator.x.client.data.model.Movie

/**
 * Toggles the movie's favourite state through favoriteAction.
 */
internal suspend fun MovieActionHolder.movieActionCoroutine(
    movie: Movie,
) {
    favoriteAction.toggleMovieFavorite(movie)
}
