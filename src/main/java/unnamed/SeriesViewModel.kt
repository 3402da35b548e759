package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.db.HiddenCategoryEntity
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.ParentalConfig
import com.prisator.x.client.data.session.SearchIndexCache
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Series backend: categories load immediately, and the series list for a category is
 * fetched on tap (cached). Search is applied to the loaded series list.
 */
class SeriesViewModel : ViewModel() {

    internal val contentRepo = ServiceLocator.container().contentRepo
    private val hiddenCategoryRepo = ServiceLocator.container().hiddenCategoryRepo
    val userLockRepo = ServiceLocator.container().userLockRepo

    /** The favorites category = favorited series as a list. */
    val favoriteSeries: StateFlow<List<Series>> = ServiceLocator.container().favoriteRepo.dao
        .observeByKind("SERIES")
        .map { favs -> favs.mapNotNull { it.series } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val lockedIds = MutableStateFlow<Set<String>>(emptySet())
    val sessionUnlockedAdult: MutableStateFlow<Set<String>> = ParentalConfig.sessionUnlockedAdult

    /** Deactivate / reactivate a Series category of the active portal. */
    fun setCategoryHidden(categoryId: String, hidden: Boolean) {
        // Without an active portal the request is dropped silently. Repository failures are
        // swallowed as well.
        val portalId = SessionStore.activePortal?.id ?: return
        viewModelScope.launch {
            runCatching {
                if (hidden) hiddenCategoryRepo.dao.hide(HiddenCategoryEntity(portalId, categoryId, ContentKind.SERIES.name))
                else hiddenCategoryRepo.dao.unhide(portalId, categoryId, ContentKind.SERIES.name)
            }
        }
    }

    // Rebuild the visible list (all categories minus hidden ones, plus "⭐ Favorites") and
    // move the selection away from a category that has just been hidden.
    internal fun refreshCategories() {
        val favCat = Category("__favorites__", "⭐ Favorites", null, ContentKind.SERIES)
        // Favorites are always appended last and are never filtered by hiddenIds.
        _categories.value = (allCategories.value.filterNot { it.id in hiddenIds.value } + favCat)
        val sel = _selectedCategory.value
        // Favorites is never treated as hidden. If no category is left at all, the selection stays
        // on the hidden one.
        if (sel != null && sel.id != "__favorites__" && sel.id in hiddenIds.value) {
            firstRegularCategory()?.let { selectCategory(it) }
        }
    }

    private val pendingQuery = MutableStateFlow<String?>(null)
    fun setSearchInput(q: String) { pendingQuery.value = q }

    internal val allCategories = MutableStateFlow<List<Category>>(emptyList())
    /** IDs of categories the user has marked hidden. */
    private val hiddenIds = MutableStateFlow<Set<String>>(emptySet())
    internal val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories
    private val _selectedCategory = MutableStateFlow<Category?>(null)
    val selectedCategory: StateFlow<Category?> = _selectedCategory
    private val _series = MutableStateFlow<List<Series>>(emptyList())
    val series: StateFlow<List<Series>> = _series
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading
    private val _query = MutableStateFlow("")
    val query: MutableStateFlow<String> = _query

    /** Tap a category → fetch its series list once. */
    fun loadCategorySeries(category: Category) {
        val portal = SessionStore.activePortal ?: return
        // The cache check and the pending set together give at most one fetch per category,
        // whether it has finished or is still running.
        if (_seriesByCategory.value.containsKey(category.id)) return  // cached
        if (!pendingCategoryIds.add(category.id)) return              // already fetching
        viewModelScope.launch {
            try {
                val list = contentRepo.getSeriesForCategory(portal, category.id)
                // A new map is assigned so StateFlow emits. If the key already exists, its entry
                // is replaced.
                _seriesByCategory.value = _seriesByCategory.value - category.id + (category.id to list)
            } catch (e: Exception) {
                Log.e("AppCoreSeries", "loadCategorySeries(${category.id}) failed: ${e.message}")
            } finally {
                // The id is released even on failure, so the next tap on that category retries the
                // fetch.
                pendingCategoryIds.remove(category.id)
            }
        }
    }

    /**
     * This is recomputed on every read and is not observable. A blank or whitespace-only query
     * returns the whole list.
     */
    val filteredSeries: List<Series>
        get() {
            val q = _query.value.trim()
            return if (q.isBlank()) _series.value
            else _series.value.filter { it.name.contains(q, ignoreCase = true) }
        }

    // Declared before the init block: its category load may finish without suspending (a quick
    // answer) and select a category, which reads these, while init still runs.
    private val _seriesByCategory = MutableStateFlow<Map<String, List<Series>>>(emptyMap())
    val seriesByCategory: StateFlow<Map<String, List<Series>>> = _seriesByCategory
    private val pendingCategoryIds = mutableSetOf<String>()

    /**
     * Properties declared below this block are still uninitialized while it runs, so code started here may reach them only after a
     * suspension.
     */
    init {
        SessionStore.activePortal?.id?.let { portalId ->
            viewModelScope.launch {
                hiddenCategoryRepo.observeHidden(portalId, ContentKind.SERIES).collect { hidden ->
                    hiddenIds.value = hidden.map(HiddenCategory::categoryId).toSet()
                    refreshCategories()
                }
            }
            viewModelScope.launch {
                userLockRepo.observeLocked(portalId, ContentKind.SERIES).collect { lockedIds.value = it }
            }
            // The disk cache is loaded only while the session holds fewer than 20 categories of
            // series.
            if (SessionStore.seriesByCategory.size < 20)
                SearchIndexCache.hydrateSession(SearchIndexCache.load(portalId))
            SessionStore.activePortal?.let { portal ->
                viewModelScope.launch { contentRepo.loadPresetCategories(portal.id, portal) }
            }
            viewModelScope.launch { buildSearchIndex() }
        }

        val activePortal = SessionStore.activePortal
        if (activePortal == null) {
            Log.w("AppCoreSeries", "load: no active portal"); _loading.value = false
        } else {
            _loading.value = true
            viewModelScope.launch {
                runCatching { contentRepo.getSeriesCategories(activePortal) }
                    .onSuccess { cats ->
                        allCategories.value = cats
                        refreshCategories()
                        firstRegularCategory()?.let { selectCategory(it) } ?: run { _loading.value = false }
                    }
                    .onFailure { Log.e("AppCoreSeries", "load() FAILED: ${it.message}", it); _loading.value = false }
            }
        }
    }

    /**
     * Falls back to favorites when there is no other category, and returns null only for an empty
     * list.
     */
    internal fun firstRegularCategory(): Category? =
        _categories.value.firstOrNull { it.id != "__favorites__" }
            ?: _categories.value.firstOrNull()

    fun selectCategory(c: Category) {
        _selectedCategory.value = c
        if (c.id == "__favorites__") {
            // This takes a snapshot of the favorites. Later favorite changes reach _series only
            // when favorites is selected again.
            _series.value = favoriteSeries.value; _loading.value = false; return
        }
        val cached = _seriesByCategory.value[c.id]
        if (cached != null) { _series.value = cached; _loading.value = false; return }
        // Without an active portal this returns and leaves _loading unchanged.
        val portal = SessionStore.activePortal ?: return
        _loading.value = true
        // The fetched list is not stored in _seriesByCategory, so selecting this category again
        // fetches it again.
        viewModelScope.launch {
            runCatching { contentRepo.getSeriesForCategory(portal, c.id) }
                .onSuccess { list -> if (_selectedCategory.value == c) _series.value = list }
                .onFailure {
                    Log.e("AppCoreSeries", "series FAILED: ${it.message}", it)
                    if (_selectedCategory.value == c) _series.value = emptyList()
                }
            if (_selectedCategory.value == c) _loading.value = false
        }
    }

    private suspend fun buildSearchIndex() {
        val portal   = SessionStore.activePortal ?: return
        val portalId = portal.id
        // If the session is already warm at start, nothing is saved while collecting.
        var warmedUp = SessionStore.seriesByCategory.size >= 20
        contentRepo.seriesSearchIndex.collect {
            // The cache is saved once, when an emitted index first reaches 20 entries.
            if (!warmedUp && it.size >= 20) {
                warmedUp = true
                runCatching { SearchIndexCache.save(portalId, SessionStore.seriesByCategory) }
            }
        }
        // This is reached only if the index flow completes.
        runCatching { SearchIndexCache.save(portalId, SessionStore.seriesByCategory) }
    }

    // ── StateUpdatingCollector (the R8 form of this model's collectors) names the states it sets so:
    // the hidden category ids, the locked ones, and the shown series that favourites refresh. ──
    @JvmField val activeIdSet: MutableStateFlow<Set<String>> = hiddenIds
    @JvmField val savedIdSet: MutableStateFlow<Set<String>> = lockedIds
    @JvmField val favoriteItems: MutableStateFlow<List<Series>> = _series

    // ── The focus preview of the hero layouts (SeriesScreen's POSTER, BACKDROP, SMART_SPLIT; SeriesLoader2 selects
    // a series focused for a moment; SeriesKeyHandler reads the id). ──
    private val _selectedSeriesId = MutableStateFlow<String?>(null)
    val selectedSeriesId: StateFlow<String?> = _selectedSeriesId

    fun selectSeries(series: Series) { _selectedSeriesId.value = series.id }

    companion object {
        /** [refreshCategories] as the collector calls it (static, with the model). */
        @JvmStatic
        fun refreshCategories(viewModel: SeriesViewModel) = viewModel.refreshCategories()
    }
}
