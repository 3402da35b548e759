/*
 * Turns one portal category into a list of Series by choosing the Xtream or Stalker backend from
 * the portal type and mapping each backend's item shape onto the same model. The Stalker path
 * authenticates first, then parses each page's raw JSON by hand and adds results to one list until
 * a stop condition fires. Any other portal type yields an empty list without a network call.
 */
package unnamed

import android.util.Log
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.XtreamApi
import com.prisator.x.client.data.session.StalkerAuth
import com.google.gson.JsonObject

/**
 * Loads the series of a category depending on the portal backend.
 *
 * Xtream-based portals return the whole list in a single call.
 *
 * Stalker-based portals are paged through [StalkerApi.seriesOrderedList].
 * [load] requests pages 1..250 and stops when the number of loaded items
 * reaches `total_items` from the response, or when a page fails or comes
 * back empty.
 */
class SeriesListLoader(
    private val repository: PortalContentLoader,
    private val portal: Portal,
    private val categoryId: String?,
) {
    suspend fun load(): List<Series> = when (portal.type) {
        PortalType.XTREAM -> loadXtream()
        PortalType.STALKER -> loadStalker()
        else -> emptyList()
    }

    /**
     * Missing credentials are sent as empty strings, and each returned item maps to exactly one
     * Series with its ID prefixed "s-", so seriesId 42 becomes "s-42".
     */
    private suspend fun loadXtream(): List<Series> {
        val api = ApiFactory.create(portal, Http, XtreamApi::class.java)
        val items = api.seriesList(
            username = portal.username.orEmpty(),
            password = portal.password.orEmpty(),
            categoryId = categoryId,
        )
        // The year keeps the first four characters of the release date, so "2019-05-01" becomes
        // "2019".
        return items.map { item ->
            Series(
                id = "s-${item.seriesId}",
                name = item.name,
                coverBig = item.cover,
                categoryId = item.categoryId,
                rating = item.rating,
                year = item.releaseDate?.take(4),
                plot = item.plot,
                cast = item.cast,
                director = item.director,
                genre = item.genre,
                added = PortalContentLoader.parseAdded(item.added),
            )
        }
    }

    private suspend fun loadStalker(): List<Series> {
        // Series are only loaded for a concrete category.
        val urlCategory = categoryId ?: return emptyList()
        // The cast requires authenticate to return a StalkerAuth for this portal; any other result
        // throws ClassCastException out of load.
        val auth = repository.authenticate(portal) as StalkerAuth
        val api = ApiFactory.create(portal, Http, StalkerApi::class.java)
        val maxPages = 250
        val out = ArrayList<Series>()
        for (page in 1..maxPages) {
            // Any Throwable from the request or body read is logged and ends paging, and the
            // series from earlier pages are still returned.
            val body = try {
                api.seriesOrderedList(
                    url = PortalContentLoader.stalkerUrl(portal),
                    macCookie = auth.cookie,
                    auth = "Bearer ${auth.token}",
                    category = urlCategory,
                    page = page,
                ).string()
            } catch (t: Throwable) {
                Log.e("AppCoreSeries", "stalker seriesOrderedList page=$page failed", t)
                break
            }
            // A blank body, or one starting with "<html" in any letter case, is not parsed and
            // stops paging.
            if (body.isNullOrBlank() || body.startsWith("<html", ignoreCase = true)) break
            // Unparseable JSON stops paging instead of throwing.
            val root = runCatching { Http.gson.fromJson(body, JsonObject::class.java) }.getOrNull() ?: break
            // Items must sit in js.data as an array. If js is not an object or data is not an
            // array, paging stops.
            val data = root.get("js")?.takeIf { it.isJsonObject }?.asJsonObject
                ?.get("data")?.takeIf { it.isJsonArray }?.asJsonArray ?: break
            if (data.size() == 0) break
            for (item in data) {
                val obj = item.asJsonObject
                // Items without an id or with a blank name are skipped and never reach out.
                // out.size can then stay below total_items, and paging continues until an empty or
                // failed page or page 250.
                val idRaw = obj.text("id") ?: continue
                val name = obj.text("name") ?: ""
                if (name.isBlank()) continue
                // The cover falls back from the screenshot to `cover` and then `cover_big`.
                val cover = obj.text("screenshot_uri")
                    ?: obj.text("cover")
                    ?: obj.text("cover_big")
                out.add(
                    Series(
                        id = "ss-" + idRaw,
                        name = name,
                        coverBig = cover,
                        categoryId = urlCategory,
                        rating = obj.text("rating_imdb"),
                        year = obj.text("year")?.take(4),
                        plot = obj.text("description"),
                        cast = obj.text("actors"),
                        director = obj.text("director"),
                        genre = obj.text("genres_str"),
                        added = PortalContentLoader.parseAdded(obj.text("added")),
                    ),
                )
            }
            // A missing or null total_items falls back to out.size, which makes the check below
            // true and stops after this page.
            val totalItems = root.get("js")?.takeIf { it.isJsonObject }?.asJsonObject
                ?.get("total_items")?.takeUnless { it.isJsonNull }?.asInt ?: out.size
            // Example: with total_items 45 and 20 valid items per page, out grows to 20, 40 and
            // then 60, so paging stops after page 3.
            if (out.size >= totalItems) break
        }
        return out
    }

    /**
     * Returns null for an absent or JSON-null field and otherwise the element's string form, so
     * numeric fields come back as text.
     */
    private fun JsonObject.text(key: String): String? =
        get(key)?.takeUnless { it.isJsonNull }?.asString
}
