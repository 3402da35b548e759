package unnamed

import com.prisator.x.client.data.model.Movie

/**
 * Toggles the movie's favourite state through favoriteRepo.
 */
internal suspend fun MovieViewModel.movieActionCoroutine(
    movie: Movie,
) {
    favoriteRepo.toggleMovieFavorite(movie)
}
