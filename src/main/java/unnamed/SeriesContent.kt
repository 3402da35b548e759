package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.session.StalkerAuth
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The content repository's series members, as SeriesViewModel, the series loaders and
 * SeriesDetailsFlow call them (like CatchupProgramsLoader and RadioChannelLoader, a piece of the
 * repository in its own file).
 */

/** The series of every category loaded this session (SessionStore.seriesByCategory), by category id. */
private val seriesIndex = MutableStateFlow<Map<String, List<Series>>>(emptyMap())

/** The series loaded so far, by category: what the series search looks through. */
val SeriesRepository2.seriesSearchIndex: StateFlow<Map<String, List<Series>>> get() = seriesIndex

/** The series categories of [portal] (SeriesCategoriesLoader); none for an M3U playlist. */
suspend fun SeriesRepository2.getSeriesCategories(portal: Portal): List<Category> =
    SeriesCategoriesLoader(this, portal).load()

/**
 * The series of one category (SeriesListLoader: Xtream in one call, Stalker page by page); the list
 * is kept in the session and the search index.
 */
suspend fun SeriesRepository2.getSeriesForCategory(portal: Portal, categoryId: String): List<Series> {
    val list = SeriesListLoader(this, portal, categoryId).load()
    SessionStore.rememberSeries(categoryId, list)
    seriesIndex.value = synchronized(SessionStore.seriesByCategory) { SessionStore.seriesByCategory.toMap() }
    return list
}

/**
 * Loads, for the search, the series of the categories of [portal] that the session does not hold
 * yet, up to the session's window of 20 categories; a category that fails is skipped.
 */
suspend fun SeriesRepository2.loadPresetCategories(portalId: Long, portal: Portal) {
    if (SessionStore.activePortal?.id != portalId) return
    val categories = runCatching { getSeriesCategories(portal) }
        .onFailure { if (it is CancellationException) throw it }
        .getOrDefault(emptyList())
    for (category in categories.take(20)) {
        if (SessionStore.seriesByCategory.containsKey(category.id)) continue
        runCatching { getSeriesForCategory(portal, category.id) }
            .onFailure { if (it is CancellationException) throw it }
    }
}

/** The Stalker session of [portal] (the handshake), under the series loaders' names. */
suspend fun SeriesRepository2.fetchAuth(portal: Portal): StalkerAuth = handshake(portal)

/** The Stalker endpoint of [portal]. */
fun SeriesRepository2.urlOf(portal: Portal): String = stalkerEndpoint(portal)

/** Same as [urlOf]. */
fun SeriesRepository2.portalUrl(portal: Portal): String = stalkerEndpoint(portal)

/** The details of [series] as the portal gives them, seasons and episodes included (SeriesDetailsLoader2). */
suspend fun SeriesRepository2.loadSeriesDetails(portal: Portal, series: Series): SeriesDetails =
    SeriesDetailsLoader2(this, portal, series).load()

/** [details] with what TMDB adds: plot, rating, genres, images, cast, episode stills (SeriesDetailsLoader). */
suspend fun SeriesRepository2.completeSeriesDetails(details: SeriesDetails?): SeriesDetails? =
    details?.let { SeriesDetailsLoader(it, this)() }

/** [SeriesRepository2.parseAdded], as the paged series loader calls it on the repository. */
fun SeriesRepository2.parseAdded(raw: String?): Long? = SeriesRepository2.parseAdded(raw)
