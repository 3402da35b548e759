package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.db.WatchProgressEntity
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.MovieDetails
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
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
    val contentRepo: SeriesRepository2 = AppCoreXApp.services.contentRepo
    val watchProgressRepo: WatchProgressRepository = AppCoreXApp.services.watchProgressRepo
    val favoriteRepo: FavoritesRepository = AppCoreXApp.services.favoriteRepo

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

    // ── Merged from MovieDetailsViewModel / MovieViewModel2 (one class under three names) ──

    /** The saved watch progress of the open movie (Resume / "CONTINUE WATCHING"), null when none. */
    val progressFlow: MutableStateFlow<WatchProgressEntity?> get() = _item
    val progress: StateFlow<WatchProgressEntity?> get() = _item
    val resume: StateFlow<WatchProgressEntity?> get() = _item

    /** True while [MovieDetailsFetcher] runs for the open movie. */
    val loadingFlow: MutableStateFlow<Boolean> get() = _loading
    val isLoadingDetails: StateFlow<Boolean> get() = _loading

    private val _details = MutableStateFlow<MovieDetails?>(null)
    /** The open movie's details (provider + TMDB), null until loaded or when the fetch failed. */
    val selectedIdFlow: MutableStateFlow<MovieDetails?> get() = _details
    val details: StateFlow<MovieDetails?> get() = _details
    val selected: StateFlow<MovieDetails?> get() = _details

    private val _streamUrl = MutableStateFlow<String?>(null)
    /**
     * The URL the player opens for the open movie: a Stalker movie's create_link answer, an Xtream
     * movie's file URL; null until resolved.
     */
    val streamUrl: StateFlow<String?> = _streamUrl

    /** Whether the open movie is a favourite; follows the favourites table. */
    val favored: StateFlow<Boolean> = selectedId
        .flatMapLatest { id -> if (id == null) flowOf(false) else favoriteRepo.dao.observeExists(id) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The id of the open movie (MovieDetailScreen reads it back). */
    val currentId: String? get() = selectedId.value

    private var openJob: Job? = null

    /**
     * Opens movie [id] (put into CacheRegistry.CACHE by the route that navigated here): reads its
     * saved progress, loads its details and resolves its play URL. An unknown id or no active
     * portal leaves every flow as it is.
     */
    fun openMovie(id: String) {
        val movie = CacheRegistry.CACHE[id] as Movie? ?: return
        val portal = SessionStore.activePortal ?: return
        selectedId.value = id
        _movie.value = movie
        openJob?.cancel()
        openJob = viewModelScope.launch {
            launch { _streamUrl.value = runCatching { StreamUrlCoroutine(portal, movie, contentRepo).run(this) as String? }.getOrNull() }
            MovieDetailsLoader(this@MovieViewModel, id, movie).load()
        }
    }

    /** The smart-split screen's entry: opens [movieId] (the player starts from [resume] or 0). */
    fun playMovie(movieId: String) = openMovie(movieId)

    /** Favourite state of the open movie, as a flow that follows the table. */
    fun observeFavoriteState(): StateFlow<Boolean> = favored

    fun toggleFavorite(movie: Movie) {
        viewModelScope.launch { favoriteRepo.toggleMovieFavorite(movie) }
    }

    /** Toggles the open movie's favourite; nothing when no movie is open. */
    fun toggleFavorite() {
        val movie = _movie.value ?: return
        toggleFavorite(movie)
    }

    /**
     * Saves the player's position for [movie] (table watch_progress, one row per movie), and shows
     * it as the open movie's progress.
     */
    fun saveProgress(movie: Movie, positionMs: Long, durationMs: Long) {
        val entity = WatchProgressEntity(
            movieId = movie.id, name = movie.name, poster = movie.poster, streamUrl = movie.streamUrl,
            positionMs = positionMs, durationMs = durationMs, lastWatched = System.currentTimeMillis(),
        )
        if (movie.id == selectedId.value) _item.value = entity
        viewModelScope.launch { watchProgressRepo.save(entity) }
    }

    /** Saves the open movie's position (see the other [saveProgress]). */
    fun saveProgress(positionMs: Long, durationMs: Long) {
        val movie = _movie.value ?: return
        saveProgress(movie, positionMs, durationMs)
    }

    /**
     * Opens the open movie's trailer on YouTube (https://www.youtube.com/watch?v=KEY); without a
     * trailer key, a YouTube search for "<name> trailer".
     */
    fun playTrailer(context: Context, movieId: String) {
        val key = _details.value?.trailerYoutubeKey
        val name = (CacheRegistry.CACHE[movieId] as Movie?)?.name ?: _movie.value?.name.orEmpty()
        val url = trailerUrl(key, name)
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        /** The YouTube page of trailer [key], or a YouTube search for "[name] trailer" without one. */
        fun trailerUrl(key: String?, name: String): String =
            if (!key.isNullOrBlank()) "https://www.youtube.com/watch?v=$key"
            else "https://www.youtube.com/results?search_query=" + java.net.URLEncoder.encode("$name trailer", "UTF-8")
    }
}
