/*
 * Refreshes the produced state with SessionStore.allLoadedMovies() every two seconds until the
 * producing coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.delay

internal suspend fun ProduceStateScope<List<Movie>>.loadedMoviesPoll() {
    while (true) {
        value = SessionStore.allLoadedMovies()
        delay(2000)
    }
}
