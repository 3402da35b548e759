/*
 * The series details' view model (missing from the first commit), written from its callers: the
 * detail screens read the details and the loading flag (MobileSeriesDetailScreens: seriesFlow,
 * loadingFlow), and SeriesLoadAction fills them (seriesState, loading, contentRepo) from the disk
 * cache or from the portal and TMDB; the favourite button reads and toggles the shown series'
 * favourite (observeSeriesExists); the mobile details resume the episode in progress (continueWatching).
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.db.WatchProgressEntity
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.session.PlayerEnginePrefs
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SeriesDetailViewModel : ViewModel() {
    val contentRepo: PortalContentLoader = ServiceLocator.container().contentRepo
    private val favoriteRepo: FavoritesRepository = ServiceLocator.container().favoriteRepo

    /** The id of the series shown, set by [load]. */
    private val shownId = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val seriesExists: Flow<Boolean> =
        shownId.flatMapLatest { id -> if (id == null) flowOf(false) else favoriteRepo.dao.observeExists(id) }

    /** The details shown: null until the cache or the portal gives them. */
    val seriesState = MutableStateFlow<SeriesDetails?>(null)
    val seriesFlow: StateFlow<SeriesDetails?> = seriesState

    val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading

    /**
     * Loads the details of series [seriesId], the series the browse screen put in SeriesCache.
     * Without an active portal or that series nothing loads.
     */
    fun load(seriesId: String) {
        shownId.value = seriesId
        val portal = SessionStore.activePortal ?: return
        val series = SeriesCache.get(seriesId) ?: return
        viewModelScope.launch { SeriesLoadAction(portal, seriesId, this@SeriesDetailViewModel, series)(this) }
    }

    /** Whether the series shown is among the favourites. */
    fun observeSeriesExists(): Flow<Boolean> = seriesExists

    /** Adds the series shown to the favourites, or removes it. */
    fun toggleFavorite() {
        val series = shownId.value?.let(SeriesCache::get) ?: return
        viewModelScope.launch { favoriteRepo.toggleSeriesFavorite(series) }
    }

    private val watchProgressRepo: WatchProgressRepository = ServiceLocator.container().watchProgressRepo

    /**
     * The saved positions of the shown series' episodes (watch progress under
     * PlayerEnginePrefs.episodeKey, as the series player saves them), the most recently watched first.
     */
    private val savedEpisodes: Flow<List<Pair<Episode, WatchProgressEntity>>> =
        combine(shownId, seriesState, watchProgressRepo.dao.observeRecent(-1)) { id, details, recent ->
            val byKey = recent.associateBy { it.movieId }
            details?.seasons.orEmpty().flatMap { season ->
                season.episodes.mapNotNull { episode ->
                    byKey[PlayerEnginePrefs.episodeKey(id.orEmpty(), season.number, episode.episodeNum)]?.let { episode to it }
                }
            }.sortedByDescending { it.second.lastWatched }
        }

    /** The watched share of the shown series' episodes, by episode id (the episode cards' progress). */
    val episodeProgress: StateFlow<Map<String, Float>> =
        savedEpisodes.map { saved -> saved.associate { (episode, progress) -> episode.id to WatchProgressRepository.watchedFraction(progress) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * The id of the episode to resume (the mobile details' "RESUME"): the one watched last whose position
     * is offered as Resume (WatchProgressRepository.canResume); null while there is none.
     */
    val continueWatching: StateFlow<String?> =
        savedEpisodes.map { saved -> saved.firstOrNull { WatchProgressRepository.canResume(it.second) }?.first?.id }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
