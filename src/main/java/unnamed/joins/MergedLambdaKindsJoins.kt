// Joins: the names that kinds of R8-merged lambdas (UiAction 3, SwitchingLambda 6) give to classes the
// build already has.
package unnamed

import com.prisator.x.client.data.model.Movie
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that UiAction kind 3 (the movie details' favourite button) launches, under the name of its
 * compiled class: movieActionCoroutine (MovieActionCoroutine.kt, its Kotlin form) as a launch block.
 */
internal fun MovieActionCoroutine(viewModel: MovieViewModel, movie: Movie): suspend CoroutineScope.() -> Unit =
    { viewModel.movieActionCoroutine(movie) }

/** The settings' mode panel (ModePanelKt) under the name SwitchingLambda kind 6 reads its sections by. */
object Flows {
    val splashStyles: List<*> get() = ModePanelKt.splashStyles
}
