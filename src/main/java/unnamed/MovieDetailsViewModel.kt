/*
 * Exposes read-only flows for a movie, its details, an error message and loading, each backed by a
 * private mutable flow. openMovie starts the open coroutine in the view-model scope only when both
 * the registry holds the movie and a portal is active; otherwise it does nothing.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.session.SessionStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MovieDetailsViewModel : ViewModel() {

    private val watchProgressRepo = AppContainer.instance.watchProgressRepo
    private val favoriteRepo = AppContainer.instance.favoriteRepo
    private val contentRepo = AppContainer.instance.contentRepo

    private val _movie = MutableStateFlow<Movie?>(null)
    val movie: StateFlow<Movie?> = _movie

    private val _details = MutableStateFlow<Any?>(null)
    val details: StateFlow<Any?> = _details

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    var currentId: String? = null

    fun openMovie(id: String) {
        val movie = ObjectRegistry.movies[id] ?: return
        val portal = SessionStore.activePortal ?: return
        viewModelScope.launch { openMovieCoroutine(movie, portal) }
    }

    /**
     * Returns a constant false flow when currentId is unset, so currentId must be assigned first.
     * Each call creates a new eagerly shared flow in the view-model scope.
     */
    fun observeFavoriteState(): StateFlow<Boolean> {
        val id = currentId ?: return MutableStateFlow(false)
        return favoriteRepo.dao.observeExists(id)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }
}
