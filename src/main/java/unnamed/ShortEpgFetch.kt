/*
 * Fetches a short programme guide for one channel from a Stalker-style portal and picks a single
 * programme from it. The request asks for up to four entries, and the "js" array in the reply is
 * turned into start, end and title values. One of these is chosen and returned with the channel
 * id. A blank body, a missing or empty array, or any failure gives null.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.StalkerAuth
import com.google.gson.JsonObject
import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchShortEpg(
    channel: Channel,
    baseUrl: String,
    api: StalkerApi,
    auth: StalkerAuth
): Pair<String, EpgProgram>? {
    // The portal is queried without the "s-" prefix.
    val id = channel.id.removePrefix("s-")
    return try {
        val url = "$baseUrl?type=itv&action=get_short_epg&ch_id=$id&size=4&JsHttpRequest=1-xml"
        val body = api.rawGet(url, auth.cookie, "Bearer ${auth.token}")
        val text = body.string()
        if (text.isBlank()) return null
        val obj = Http.gson.fromJson(text, JsonObject::class.java) ?: return null
        val js = obj.get("js")?.takeIf { it.isJsonArray }?.asJsonArray ?: return null
        if (js.size() == 0) return null
        val now = System.currentTimeMillis()
        // Each item is (start, end, title) in milliseconds.
        val items = (0 until js.size()).mapNotNull { i ->
            val item = js[i].asJsonObject
            // Timestamps arrive in seconds, so 1200 becomes 1200000 ms; entries without a start
            // are dropped.
            val start = item.get("start_timestamp")?.takeUnless { it.isJsonNull }?.asLong?.times(1000) ?: return@mapNotNull null
            // A missing stop time defaults to 30 minutes after the start.
            val end = item.get("stop_timestamp")?.takeUnless { it.isJsonNull }?.asLong?.times(1000) ?: (start + 30 * 60 * 1000L)
            // "name" is preferred over "title", and blank titles drop the entry.
            val title = (item.get("name")?.takeUnless { it.isJsonNull }?.asString
                ?: item.get("title")?.takeUnless { it.isJsonNull }?.asString)?.takeIf { !it.isBlank() } ?: return@mapNotNull null
            Triple(start, end, title)
        }
        if (items.isEmpty()) return null
        // Prefer the programme airing now, else the latest one already started, else the earliest.
        val prog = items.firstOrNull { now in it.first..it.second }
            ?: items.filter { it.first <= now }.maxByOrNull { it.first }
            ?: items.minByOrNull { it.first }
        // The result is keyed by the unmodified channel.id, prefix included.
        if (prog != null) channel.id to EpgProgram(prog.third, "", prog.first, prog.second) else null
    } catch (e: Throwable) {
        // Cancellation is rethrown so that coroutine cancellation still propagates instead of
        // turning into null.
        if (e is CancellationException) throw e
        // Any other failure, such as unparsable JSON or a non-object element, returns null.
        null
    }
}
