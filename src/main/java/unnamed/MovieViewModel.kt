package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.db.WatchProgressEntity
import com.prisator.x.client.data.model.Movie
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Repositories come from the app-wide services holder when the ViewModel is created.
 */
class MovieViewModel : ViewModel() {
    private val contentRepo: SeriesRepository2 = AppCoreXApp.services.contentRepo
    private val watchProgressRepo: WatchProgressRepository = AppCoreXApp.services.watchProgressRepo
    private val favoriteRepo: FavoritesRepository = AppCoreXApp.services.favoriteRepo

    private val _movie = MutableStateFlow<Movie?>(null)
    val movie: MutableStateFlow<Movie?> = _movie

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    private val _item = MutableStateFlow<WatchProgressEntity?>(null)
    val result: MutableStateFlow<WatchProgressEntity?> = _item

    private val selectedId = MutableStateFlow<String?>(null)

    /**
     * transformLatest cancels a pending lookup when the selection changes, so a stale id's answer
     * is never emitted; no selection means false.
     */
    val isFavorite: StateFlow<Boolean> = selectedId
        .transformLatest { id -> emit(id != null && favoriteRepo.isFavorite(id)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Plays the selected movie from the cache, from the saved position when [resume] is set.
    fun playMovie(resume: Boolean, play: (Movie, Long) -> Unit) {
        val id = selectedId.value ?: return
        // Nothing is played when no id is selected or the cache has no entry for it.
        val movie = CacheRegistry.CACHE[id] as Movie? ?: return
        var startPosition = 0L
        // Without resume or saved progress, playback starts at 0.
        if (resume) {
            val progress = _item.value
            if (progress != null) {
                startPosition = progress.position
            }
        }
        // play runs in viewModelScope, so it is dropped if the ViewModel is cleared first.
        viewModelScope.launch {
            play(movie, startPosition)
        }
    }
}
