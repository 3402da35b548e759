package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.session.SearchIndexCache
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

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

    // ── The movies job: categories, pages of movies, selection, search, favourites ──

    val contentRepo: SeriesRepository2 = AppCoreXApp.instance.contentRepo
    val userLockRepo: UserLockRepository = AppCoreXApp.instance.userLockRepo
    /** [userLockRepo] under the name the VOD lock step uses. */
    val userLockRepository: UserLockRepository get() = userLockRepo
    private val favoriteRepo: FavoritesRepository = AppCoreXApp.instance.favoriteRepo

    /** The portal's VOD categories as loaded ([PortalCategoriesLoader]). */
    val rawCategories = MutableStateFlow<List<Category>>(emptyList())
    /** Ids of the VOD categories the user has deactivated. */
    val hiddenCategoryIds = MutableStateFlow<Set<String>>(emptySet())
    /** [rawCategories] minus the hidden ones, plus "⭐ Favorites" last. */
    val visibleCategories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> get() = visibleCategories

    private val _selectedCategory = MutableStateFlow<Category?>(null)
    val selectedCategory: StateFlow<Category?> = _selectedCategory

    /** The movies of the selected category, growing page by page while it loads. */
    @JvmField val _movies = MutableStateFlow<List<Movie>>(emptyList())
    val movies: StateFlow<List<Movie>> = _movies

    /** Every loaded category's movies by category id (the rows of the Netflix layout). */
    @JvmField val _moviesByCategory = MutableStateFlow<Map<String, List<Movie>>>(emptyMap())
    val moviesByCategory: StateFlow<Map<String, List<Movie>>> = _moviesByCategory

    /** True until the selected category's first page is in. */
    @JvmField val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading
    val isLoading: MutableStateFlow<Boolean> get() = _loading

    /** True while a whole-portal VOD load runs ([LoadPortalVodCoroutine]). */
    val isBusy = MutableStateFlow(false)

    private val _selectedId = MutableStateFlow<String?>(null)
    /** The id of the movie the user last opened or focused. */
    val selectedId: StateFlow<String?> = _selectedId

    private val _query = MutableStateFlow("")
    /** The search box's text; [searchResults] follows it. */
    val query: StateFlow<String> = _query
    private val _searchResults = MutableStateFlow<List<Movie>>(emptyList())
    val searchResults: StateFlow<List<Movie>> = _searchResults

    /** The favourites category = favourite movies as a list, newest first. */
    val favoriteMovies: StateFlow<List<Movie>> = favoriteRepo.dao.observeByKind("MOVIE")
        .map { favs -> favs.map { Movie(id = it.id, name = it.name, poster = it.poster, categoryId = FAVORITES_ID, streamUrl = it.streamUrl) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Watched share of each movie (movieId -> 0..1) for the cards' progress bars ([ProgressMapContinuation]). */
    @Suppress("UNCHECKED_CAST")
    val progressByMovie: StateFlow<Map<String, Float>> = AppCoreXApp.instance.watchProgressRepo.dao.observeRecent(-1)
        .map { rows -> ProgressMapContinuation(3, null).invoke(rows, Unit, null) as Map<String, Float> }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    private var loadJob: Job? = null

    init {
        val portal = SessionStore.activePortal
        if (portal != null) {
            _loading.value = true
            // The on-disk index of an earlier session feeds the search until the categories reload.
            if (SessionStore.moviesByCategory.size < 20) runCatching { SearchIndexCache.hydrateSession(SearchIndexCache.load(portal.id)) }
            viewModelScope.launch {
                runCatching { userLockRepo.observe(portal.id, ContentKind.VOD) }.getOrNull()?.let { locked ->
                    launch { locked.collect { ids -> hiddenCategoryIds.value = ids.toSet(); rebuildVisibleCategories() } }
                }
                PortalCategoriesLoader(this@LibraryViewModel, portal).invoke(this)
            }
        }
    }

    /**
     * Rebuilds [visibleCategories] and moves the selection off a category that was just hidden.
     */
    fun rebuildVisibleCategories() {
        val favorites = Category(FAVORITES_ID, "⭐ Favorites", null, ContentKind.VOD)
        visibleCategories.value = rawCategories.value.filterNot { it.id in hiddenCategoryIds.value } + favorites
        val sel = _selectedCategory.value
        if (sel != null && sel.id != FAVORITES_ID && sel.id in hiddenCategoryIds.value) {
            firstRegularCategory()?.let { selectCategory(it) }
        }
    }

    /** The first visible category that is not Favorites, else Favorites; null only for none. */
    fun firstRegularCategory(): Category? =
        visibleCategories.value.firstOrNull { it.id != FAVORITES_ID } ?: visibleCategories.value.firstOrNull()

    /**
     * Shows category [c]: Favorites at once, a category loaded before from [moviesByCategory],
     * otherwise its pages as they arrive ([moviePages]); each list is also kept in the session and
     * in the portal's search index on disk ([SearchIndexCache]) for the search.
     */
    fun selectCategory(c: Category) {
        _selectedCategory.value = c
        loadJob?.cancel()
        if (c.id == FAVORITES_ID) {
            _movies.value = favoriteMovies.value; _loading.value = false; return
        }
        val cached = _moviesByCategory.value[c.id]
        if (cached != null) {
            _movies.value = cached; _loading.value = false; return
        }
        val portal = SessionStore.activePortal ?: return
        _loading.value = true
        _movies.value = emptyList()
        loadJob = viewModelScope.launch {
            var first = true
            var last: List<Movie>? = null
            runCatching {
                contentRepo.moviePages(portal, c.id).flowOn(Dispatchers.IO).collect { list ->
                    _movies.value = list
                    last = list
                    SessionStore.rememberMovies(c.id, list)
                    list.forEach { CacheRegistry.CACHE[it.id] = it }
                    // Loading ends on the first page, even an empty one.
                    if (first) { _loading.value = false; first = false }
                }
                last?.let { list -> _moviesByCategory.value = _moviesByCategory.value + (c.id to list) }
                // The portal's search index on disk gets every category once it is in.
                SearchIndexCache.save(portal.id, SessionStore.moviesByCategory, SessionStore.seriesByCategory)
            }
            if (isActive) _loading.value = false
        }
    }

    /** Remembers movie [id] as the focused/opened one. */
    private val pendingCategoryIds = mutableSetOf<String>()

    /**
     * CINEMA's rows: fetch category [c]'s movies once, whole, without selecting it (the series twin's
     * loadCategorySeries); the list is kept only once complete, so a later selection of [c] shows it all.
     */
    fun loadCategoryMovies(c: Category) {
        val portal = SessionStore.activePortal ?: return
        if (c.id == FAVORITES_ID || c.id == _selectedCategory.value?.id || _moviesByCategory.value.containsKey(c.id)) return
        if (!pendingCategoryIds.add(c.id)) return
        viewModelScope.launch {
            var all: List<Movie>? = null
            runCatching { contentRepo.moviePages(portal, c.id).flowOn(Dispatchers.IO).collect { all = it } }.onFailure { all = null }
            all?.let { list -> if (!_moviesByCategory.value.containsKey(c.id)) _moviesByCategory.value = _moviesByCategory.value + (c.id to list) }
            pendingCategoryIds.remove(c.id)
        }
    }

    fun selectMovie(id: String) {
        _selectedId.value = id
    }

    /** Deactivates / reactivates a VOD category of the active portal (kept per portal). */
    fun setCategoryHidden(categoryId: String, hidden: Boolean) {
        val portalId = SessionStore.activePortal?.id ?: return
        hiddenCategoryIds.value = if (hidden) hiddenCategoryIds.value + categoryId else hiddenCategoryIds.value - categoryId
        rebuildVisibleCategories()
        viewModelScope.launch {
            runCatching {
                if (hidden) userLockRepo.lock(portalId, categoryId, ContentKind.VOD)
                else userLockRepo.unlock(portalId, categoryId, ContentKind.VOD)
            }
        }
    }

    /** Searches the movies loaded so far by name ([searchLoadedMovies]); a blank query clears the results. */
    fun search(q: String) {
        _query.value = q
        _searchResults.value = searchLoadedMovies(q)
        _searchResults.value.forEach { CacheRegistry.CACHE[it.id] = it }
    }

    /** Adds or removes [movie] from the favourites (table favorites). */
    fun toggleFavorite(movie: Movie) {
        viewModelScope.launch { favoriteRepo.toggleMovieFavorite(movie) }
    }

    companion object {
        /** The id of the Favorites category the list always ends with. */
        const val FAVORITES_ID = "__favorites__"
    }
}
