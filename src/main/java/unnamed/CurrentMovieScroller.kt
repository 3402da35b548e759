/*
 * Scrolls a lazy list to the current movie, matched by id. When nothing matches, indexOfFirst
 * gives -1 and no scroll happens. A failed scroll is ignored.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.prisator.x.client.data.model.Movie

internal class CurrentMovieScroller(
    private val movies: List<Movie>,
    private val currentMovie: MutableState<Movie>,
    private val pager: LazyListState,
) {
    suspend fun scroll() {
        val currentIndex = movies.indexOfFirst { it.id == currentMovie.value.id }
        if (currentIndex >= 0) runCatching { pager.scrollToItem(currentIndex) }
    }
}
