/*
 * Loads a portal category's channels page by page through the Stalker API and maps them to Channel
 * models. fetchChannelsPage fetches one page together with the total item count. channelPages
 * fetches page 1, works out how many pages remain, then fetches the rest in parallel batches and
 * emits a growing snapshot after each step.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.StalkerAuth
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.math.min

suspend fun fetchChannelsPage(
    api: StalkerApi,
    loader: PortalContentLoader,
    portal: Portal,
    auth: StalkerAuth,
    categoryId: String,
    page: Int
): Pair<List<Channel>, Int>? {
    // Any failure, whether network or parsing, becomes null, so the caller can skip this page.
    val resp = runCatching {
        api.itvOrderedList(
            loader.portalBaseUrl(portal),
            auth.cookie,
            "Bearer ${auth.token}",
            genre = categoryId,
            page = page
        )
    }.getOrNull() ?: return null
    val list = resp.js?.data ?: emptyList()
    // Without a total in the response, the page's own size is used, so a lone page counts as
    // complete.
    val totalItems = resp.js?.total_items ?: list.size

    // Channels with neither a cmd nor a first cmds URL are dropped, because they have no stream to
    // play.
    val mapped = list.mapNotNull { ch ->
        val cmd = ch.cmd ?: ch.cmds?.firstOrNull()?.url ?: return@mapNotNull null
        Channel(
            id = "s-${ch.id}",
            number = ch.number?.toIntOrNull() ?: 0,
            name = ch.name,
            logoUrl = ch.logo,
            categoryId = categoryId,
            streamUrl = cmd,
            hasCatchup = (ch.enableTvArchive ?: 0) > 0,
            tvArchiveDuration = ch.tvArchiveDuration ?: 0
        )
    }
    return Pair(mapped, totalItems)
}

/**
 * Emits the channels of a category as they accumulate: the first page alone, then after
 * each batch of up to ten pages fetched in parallel.
 */
fun PortalContentLoader.channelPages(portal: Portal, categoryId: String): Flow<List<Channel>> = flow {
    val auth = stalkerAuth(portal)
    val api: StalkerApi = ApiFactory.create(portal, Http, StalkerApi::class.java)
    val collected = ArrayList<Channel>()

    // If page 1 fails, the flow completes without emitting anything.
    val first = fetchChannelsPage(api, this@channelPages, portal, auth, categoryId, 1) ?: return@flow
    collected.addAll(first.first)
    emit(collected.toList())

    val total = first.second
    if (collected.size >= total) return@flow

    // The page count is estimated from the size of the first page
    val pageSize = collected.size.coerceAtLeast(1)
    // This is ceiling division capped at 250 pages: a total of 95 with 14 on page 1 gives (95 +
    // 13) / 14 = 7, so pages 2 to 7 follow.
    val pageCount = ((total + pageSize - 1) / pageSize).coerceAtMost(250)

    var page = 2
    while (page <= pageCount) {
        // Each batch covers up to ten pages, for example 2 to 11 and then 12 to 21.
        val end = min(page + 9, pageCount)
        val pages = coroutineScope {
            (page..end).map { next ->
                async { fetchChannelsPage(api, this@channelPages, portal, auth, categoryId, next) }
            }.awaitAll()
        }
        for (result in pages) {
            if (result != null) {
                collected.addAll(result.first)
            }
        }
        // A copy is emitted so that collectors never see the list change afterwards.
        emit(collected.toList())
        if (collected.size >= total) return@flow
        page = end + 1
    }
}
