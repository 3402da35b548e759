/*
 * Scrolls a lazy list to a movie's index when no visible item has that movie's id, then waits
 * briefly and requests focus.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import com.prisator.x.client.data.model.Movie
import kotlinx.coroutines.delay

internal suspend fun removeMovie(
    movieId: String?,
    masterMovies: List<Movie>,
    movieWallpaperStore: LazyListState,
    listener: FocusRequester,
) {
    if (movieId == null) return
    if (masterMovies.none { it.id == movieId }) return

    run {
        val removedIndex = masterMovies.indexOfFirst { it.id == movieId }
        if (removedIndex >= 0) {
            val store = movieWallpaperStore.layoutInfo.visibleItemsInfo
            // Visible item keys are compared with the movie id, so a match needs items keyed by
            // movie id.
            val stillHasMoviePhoto = store.any { it.key == movieId }
            // Only when the movie is not among the store's current entries.
            if (!stillHasMoviePhoto) {
                // Scroll failures are swallowed, so the delay and focus request still run.
                runCatching { movieWallpaperStore.scrollToItem(removedIndex) }
            }
        }
    }

    delay(60L)
    runCatching { listener.requestFocus() }
}
