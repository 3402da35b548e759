package unnamed

import com.prisator.x.client.data.db.FavoriteEntity
import com.prisator.x.client.data.db.HiddenCategoryEntity
import com.prisator.x.client.data.model.CastMember
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Season
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.session.SearchIndexCache
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/*
 * The names the series code (SeriesViewModel, the series loaders, SeriesLockJob) uses for the app's
 * repositories and data model.
 */

/** A hidden category row, as `observeHidden` hands it out. */
typealias HiddenCategory = HiddenCategoryEntity

/** The hidden categories of [portalId] for [target]. */
fun HiddenCategoryRepository.observeHidden(portalId: Long, target: ContentKind): Flow<List<HiddenCategory>> =
    dao.observe(portalId, target.name).map { ids -> ids.map { HiddenCategoryEntity(portalId, it, target.name) } }

/** The locked category (or item) ids of [portalId] for [target]. */
fun UserLockRepository.observeLocked(portalId: Long, target: ContentKind): Flow<Set<String>> =
    observe(portalId, target).map { it.toSet() }

/** Locks [key] of [portalId] (SeriesLockJob's name for [UserLockRepository.lock]). */
suspend fun UserLockRepository.setLocked(portalId: Long, key: String, kind: ContentKind) =
    lock(portalId, key, kind)

/** A favourite of kind SERIES as the series it stands for (id, name, poster); null for other kinds. */
val FavoriteEntity.series: Series?
    get() = if (kind == ContentKind.SERIES.name) Series(id = id, name = name, poster = poster) else null

/** [SearchIndexCache.save] of the series only; the session's movies are saved with them. */
fun SearchIndexCache.save(portalId: Long, series: Map<String, List<Series>>) =
    save(portalId, synchronized(SessionStore.moviesByCategory) { SessionStore.moviesByCategory.toMap() },
        synchronized(series) { series.toMap() })

/** [Series] under the loaders' parameter names: coverBig = poster. */
fun Series(
    id: String,
    name: String,
    coverBig: String?,
    categoryId: String? = null,
    rating: String? = null,
    year: String? = null,
    plot: String? = null,
    cast: String? = null,
    director: String? = null,
    genre: String? = null,
    added: Long? = null,
): Series = Series(id, name, coverBig, categoryId, rating, year, plot, cast, director, genre, added)

/** [Episode] under the Xtream details loader's names (episodeNumber, seasonNumber, cover, duration). */
fun Episode(
    id: String,
    episodeNumber: Int,
    seasonNumber: Int,
    title: String,
    plot: String? = null,
    streamUrl: String,
    cover: String? = null,
    duration: Int? = null,
    airDate: String? = null,
    rating: Double? = null,
): Episode = Episode(id, episodeNumber, seasonNumber, title, plot, streamUrl, cover, duration, airDate, rating)

/** [Episode.episodeNum], as SeriesDetailsLoader reads it. */
val Episode.number: Int get() = episodeNum

/** [Season] under the Xtream details loader's names (plot = overview, cover = poster, expectedEpisodeCount). */
fun Season(
    number: Int,
    name: String,
    plot: String?,
    airDate: String?,
    cover: String?,
    expectedEpisodeCount: Int,
    episodes: List<Episode>,
): Season = Season(number, name, plot, airDate, cover, expectedEpisodeCount, episodes)

/** [SeriesDetails] with poster = posterHigh. */
fun SeriesDetails(
    series: Series,
    plot: String,
    rating: Double?,
    genres: List<String>,
    year: String?,
    backdrop: String?,
    poster: String?,
    cast: List<CastMember>,
    seasons: List<Season>,
): SeriesDetails = SeriesDetails(series, plot, rating, genres, year, backdrop, poster, cast, seasons)

/** What get_series_info says of one season, before its episodes are grouped under it. */
data class SeasonMeta(
    val expectedEpisodeCount: Int,
    val name: String,
    val overview: String?,
    val airDate: String?,
    val cover: String?,
)

/** The series screen's loading flag, as SeriesViewModel.loadSeriesCategories sets it ([SeriesViewModel.loading]). */
internal val SeriesViewModel._loadingSeries: MutableStateFlow<Boolean>
    get() = loading as MutableStateFlow<Boolean>

/** The catalogue loads under the names of R8's merged class of them. */
object CatalogQueries {
    /** The series categories of [portal] (the SeriesCategoriesLoader class). */
    suspend fun SeriesCategoriesLoader(repository: SeriesRepository2, portal: Portal): List<Category> =
        unnamed.SeriesCategoriesLoader(repository, portal).load()
}
