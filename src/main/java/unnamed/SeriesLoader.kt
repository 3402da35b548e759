/*
 * Loads the series of one portal category as a flow of growing lists, saving the final list to the
 * per-category cache. A non-empty cached list is emitted first; for Stalker portals it is then
 * reconciled by syncStalker and the flow ends, while other portal types fall through to a full
 * reload. Without a cache, Stalker portals fetch page 1 to learn the page size and total, then
 * fetch the remaining pages concurrently in batches, emitting the accumulated list after each
 * batch.
 */
package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.StalkerAuth
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.SeriesCache.GSON
import unnamed.SeriesCache.ITEM_LIST_TYPE
import unnamed.SeriesCache.saveSeries
import unnamed.SeriesCache.seriesCacheFile

/**
 * Returns the parsed items of one page with the reported total, or null when the request, the body
 * or the JSON shape fails.
 */
private suspend fun fetchSeriesPage(
    page: Int,
    repository: PortalContentLoader,
    portal: Portal,
    api: StalkerApi,
    auth: StalkerAuth,
    categoryId: String,
    collector: FlowCollector<List<Series>>
): Pair<List<Series>, Int>? {
    val responseBody = runCatching {
        api.seriesOrderedList(
            repository.portalUrl(portal),
            auth.cookie,
            "Bearer ${auth.token}",
            category = categoryId,
            page = page
        ).string()
    }.getOrNull() ?: return null

    // Blank bodies and bodies containing an HTML tag are rejected before any JSON parsing is
    // attempted.
    if (responseBody.isBlank() || responseBody.contains("<html", ignoreCase = true)) {
        return null
    }
    val root = runCatching { Http.gson.fromJson(responseBody, JsonObject::class.java) }
        .getOrNull() ?: return null
    val js = root.get("js")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
    val dataArr = js.get("data")?.takeIf { it.isJsonArray }?.asJsonArray ?: return null
    // Without a usable total_items, this page's size becomes the total, so page 1 alone is then
    // treated as complete.
    val totalItems = js.get("total_items")?.takeUnless { it.isJsonNull }?.asInt ?: dataArr.size()

    val items = buildList {
        dataArr.forEach { e ->
            val o = e.asJsonObject
            fun s(key: String): String? = o.get(key)?.takeUnless { it.isJsonNull }?.asString
            val id = s("id")
            val name = s("name")
            // Entries without an id or with a blank name are dropped; kept ids get an "ss-"
            // prefix, and a year such as "2019-05" is cut to "2019".
            if (id != null && !name.isNullOrBlank()) {
                add(
                    Series(
                        "ss-$id",
                        name,
                        s("screenshot_uri") ?: s("cover") ?: s("cover_big"),
                        categoryId,
                        s("rating_imdb"),
                        s("year")?.take(4),
                        s("description"),
                        s("actors"),
                        s("director"),
                        s("genres_str"),
                        repository.parseAdded(s("added"))
                    )
                )
            }
        }
    }
    return items to totalItems
}

internal suspend fun portalContentLoader(
    repository: PortalContentLoader,
    portal: Portal,
    categoryId: String,
    collector: FlowCollector<List<Series>>
) {
    val pid = portal.id
    val cached = seriesCacheFile(pid, categoryId).takeIf { it.exists() }?.let { f ->
        runCatching { GSON.fromJson<List<Series>>(f.readText(), ITEM_LIST_TYPE) }.getOrNull()
    }
    // An empty cached list counts as no cache, so a full load follows.
    val hasCache = !cached.isNullOrEmpty()
    if (hasCache) {
        collector.emit(cached!!)
        if (portal.type == PortalType.STALKER) {
            val synced = PortalContentLoader.syncStalker(repository, portal, categoryId, cached)
            // Reference comparison: getting the same instance back means nothing changed, so
            // nothing is saved or re-emitted.
            if (synced !== cached) {
                saveSeries(pid, categoryId, synced)
                collector.emit(synced)
            }
            return
        }
    }

    if (portal.type == PortalType.STALKER) {
        val auth = repository.stalkerAuth(portal)
        val api = ApiFactory.create(portal, Http, StalkerApi::class.java)
        val all = ArrayList<Series>()

        // When page 1 fails, the flow ends without emitting or saving anything.
        val firstResult = fetchSeriesPage(1, repository, portal, api, auth, categoryId, collector)
            ?: return
        val (firstPageItems, totalItems) = firstResult
        all.addAll(firstPageItems)
        collector.emit(all.toList())

        if (all.size >= totalItems) {
            saveSeries(pid, categoryId, all)
            return
        }

        // Example: 14 items on page 1 with 100 total gives (100 + 13) / 14 = 8 pages; maxOf keeps
        // the divisor at least 1 when page 1 is empty.
        val pageSize = maxOf(1, all.size)
        val totalPages = minOf(250, (totalItems + pageSize - 1) / pageSize)
        val pageBatchSize = 10
        // Pages 2 to 11 form the first batch, then 12 to 21, and so on; with 8 pages there is a
        // single batch, 2 to 8.
        for (batchStart in 2..totalPages step pageBatchSize) {
            val batchEnd = minOf(batchStart + pageBatchSize - 1, totalPages)
            val batchResults = coroutineScope {
                (batchStart..batchEnd).map { page ->
                    async {
                        fetchSeriesPage(page, repository, portal, api, auth, categoryId, collector)
                    }
                }.awaitAll()
            }
            // awaitAll keeps page order, and failed pages are skipped, so the list can end shorter
            // than totalItems.
            batchResults.forEach { result ->
                if (result != null) all.addAll(result.first)
            }
            // A copy is emitted so later additions do not change a list that was already emitted.
            collector.emit(all.toList())
            if (all.size >= totalItems) {
                saveSeries(pid, categoryId, all)
                return
            }
        }
        // Reached when every batch ran without reaching totalItems; the partial list is saved
        // anyway.
        saveSeries(pid, categoryId, all)
    } else {
        // Here the list is saved before it is emitted, unlike the Stalker path.
        val list = withContext(Dispatchers.IO) { SeriesListLoader(repository, portal, categoryId).load() }
        saveSeries(pid, categoryId, list)
        collector.emit(list)
    }
}
