package unnamed

import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.XtreamApi
import com.prisator.x.client.data.net.buildXtreamMovieUrl
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.session.StalkerAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The content repository's movie part (an extension piece, as RadioChannelLoader is): the movies of
 * a VOD category page by page, and the names the movie code reaches the Stalker session by.
 */

/** The Stalker endpoint (portal.php / load.php) that [portal]'s handshake found. */
fun PortalContentLoader.urlFor(portal: Portal): String = stalkerEndpoint(portal)

/** A movie name as TMDB is searched for it (see [TitleNormalizer.cleanTitle]). */
fun PortalContentLoader.normalizeTitle(name: String): String = TitleNormalizer.cleanTitle(name)

/** The TMDB language of a cleaned title (see [TitleNormalizer.detectLanguage]). */
fun PortalContentLoader.languageFor(title: String): String = TitleNormalizer.detectLanguage(title)

/** Stalker lists at most this many pages of one category (14 movies a page on most portals). */
private const val MAX_VOD_PAGES = 50

/**
 * The movies of VOD category [categoryId] of [portal], as a flow of the list loaded so far: Stalker
 * pages (`type=vod&action=get_ordered_list&category=&p=`) are emitted one by one as they arrive,
 * until the portal's `total_items` is reached or a page comes back empty; Xtream
 * (`get_vod_streams&category_id=`) answers in one list; M3U playlists have no VOD categories.
 * Movie ids are "v-<portal id>"; a Stalker movie's streamUrl is its `cmd`, resolved to a play URL by
 * create_link when played, an Xtream movie's is its file URL.
 */
fun PortalContentLoader.moviePages(portal: Portal, categoryId: String): Flow<List<Movie>> = flow {
    when (portal.type) {
        PortalType.M3U -> emit(emptyList())
        PortalType.XTREAM -> {
            val user = portal.username.orEmpty()
            val pass = portal.password.orEmpty()
            val api = ApiFactory.create(portal, Http, XtreamApi::class.java)
            emit(api.vodStreams(user, pass, categoryId).map {
                Movie(
                    id = "v-${it.streamId}",
                    name = it.name,
                    poster = it.streamIcon?.takeIf { s -> s.isNotBlank() },
                    categoryId = it.categoryId ?: categoryId,
                    streamUrl = buildXtreamMovieUrl(portal.url, user, pass, it.streamId, it.containerExtension),
                    rating = it.rating?.takeIf { s -> s.isNotBlank() },
                    year = it.year,
                    tmdbId = it.tmdb?.toIntOrNull(),
                    added = it.added?.toLongOrNull(),
                )
            })
        }
        PortalType.STALKER -> {
            val auth = handshake(portal)
            val api = ApiFactory.create(portal, Http, StalkerApi::class.java)
            val movies = ArrayList<Movie>()
            var page = 1
            while (page <= MAX_VOD_PAGES) {
                val resp = api.vodOrderedList(stalkerEndpoint(portal), auth.cookie, "Bearer ${auth.token}", category = categoryId, page = page)
                val data = resp.js?.data.orEmpty()
                if (data.isEmpty()) break
                data.mapTo(movies) { ch ->
                    Movie(
                        id = "v-${ch.id}",
                        name = ch.name,
                        poster = ch.logo?.takeIf { it.isNotBlank() },
                        categoryId = categoryId,
                        streamUrl = ch.cmd ?: ch.cmds?.firstOrNull()?.url ?: "",
                        rating = ch.ratingImdb,
                        year = ch.year,
                        plot = ch.description,
                        tmdbId = ch.tmdbId?.toIntOrNull(),
                        added = ch.added?.toLongOrNull(),
                    )
                }
                emit(movies.toList())
                val total = resp.js?.total_items ?: 0
                if (movies.size >= total) break
                page++
            }
            if (page == 1 && movies.isEmpty()) emit(emptyList())
        }
    }
}

/**
 * The movies whose name contains [query] (case-insensitive) among those loaded this session (which
 * the on-disk search index of the portal fills at start), each once, in category order.
 */
fun searchLoadedMovies(query: String): List<Movie> {
    val q = query.trim()
    if (q.isEmpty()) return emptyList()
    return SessionStore.allLoadedMovies().filter { it.name.contains(q, ignoreCase = true) }.distinctBy { it.id }
}

/**
 * The background prefetch's step for one VOD category: all of its movies (the last list
 * [moviePages] emits), built with the continuation R8 left in between.
 */
class FetchCategoryMoviesJob(
    private val repository: PortalContentLoader,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val portal: Portal,
    private val categoryId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<Movie> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<Movie> {
        var last = emptyList<Movie>()
        repository.moviePages(portal, categoryId).collect { last = it }
        return last
    }
}
