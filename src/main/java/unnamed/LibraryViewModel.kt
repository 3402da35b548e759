package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Movies backend (MoviesScreen, ui/movies), the twin of [SeriesViewModel] for VOD. Only what the graph's
 * lambdas call is here yet; the categories, the movie lists and their loading come with the movies job.
 */
class LibraryViewModel : ViewModel() {
    private val pendingQuery = MutableStateFlow<String?>(null)

    /** The text last handed in for a search; opening a movie hands in its id, as the series screen does. */
    val searchInput: StateFlow<String?> = pendingQuery

    fun setSearchInput(q: String) {
        pendingQuery.value = q
    }
}
