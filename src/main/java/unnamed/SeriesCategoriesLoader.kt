/*
 * Fetches a portal's series categories, choosing the API by portal type. Xtream categories come
 * from a call made with the username and password, Stalker categories need an auth cookie and
 * bearer token first, and any other type yields an empty list. Each result becomes a series
 * Category with null as its third argument.
 */
package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.XtreamApi
import kotlin.coroutines.cancellation.CancellationException

class SeriesCategoriesLoader(
    private val repo: SeriesRepository2,
    private val p: Portal,
) {
    suspend fun load(): List<Category> = when (p.type) {
        PortalType.XTREAM -> {
            val api = ApiFactory.create(p, Http, XtreamApi::class.java)
            api.seriesCategories(p.username.orEmpty(), p.password.orEmpty()).map {
                Category(it.categoryId, it.categoryName, null, ContentKind.SERIES)
            }
        }
        PortalType.STALKER -> {
            // Auth is fetched outside runCatching, so a failure there propagates, whereas a
            // failing category call yields an empty list. Cancellation is rethrown so the
            // coroutine still stops.
            val auth = repo.fetchAuth(p)
            val api = ApiFactory.create(p, Http, StalkerApi::class.java)
            runCatching {
                val resp =
                    api.seriesCategories(
                        repo.urlOf(p),
                        auth.cookie,
                        "Bearer ${auth.token}",
                    )
                // Titles are trimmed and lowercased before the check, so " All Series " is dropped
                // too. A null js list gives no categories.
                val excluded = setOf("all", "all series")
                (resp.js ?: emptyList())
                    .filter { it.title.trim().lowercase() !in excluded }
                    .map { Category(it.id, it.title, null, ContentKind.SERIES) }
            }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        }
        else -> emptyList()
    }
}
