/*
 * Resolves a playable movie URL: non-Stalker portals use the stored stream URL, while Stalker
 * portals request a link from the portal and fall back to the stored URL on blank, unparsable or
 * failed replies.
 */
package unnamed

import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.extractStalkerUrl
import com.prisator.x.client.data.session.SessionStore
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

class StreamUrlCoroutine(private val portal: Portal, private val movie: Movie, private val progressGate: SeriesRepository2) {
    suspend fun run(scope: CoroutineScope): Any? {
        if (portal.type != PortalType.STALKER) return movie.streamUrl
        // Authentication sits outside runCatching, so its failures propagate instead of falling
        // back.
        val auth = progressGate.authenticate(portal)
        val endpoint = SessionStore.stalkerEndpoint ?: "${StringHelpers.trimEndChar(Http.normalizeBaseUrl(portal.url), '/')}/portal.php"
        val api = ApiFactory.create(portal, Http, StalkerApi::class.java)
        return runCatching {
            val body = api.rawGet("$endpoint?type=vod&action=create_link&cmd=${java.net.URLEncoder.encode(movie.streamUrl, "UTF-8")}&JsHttpRequest=1-xml", auth.cookie, "Bearer ${auth.token}").string()
            if (StringHelpers.isBlank(body)) extractStalkerUrl(movie.streamUrl) ?: movie.streamUrl else {
                val root = Http.gson.fromJson(body, JsonObject::class.java)
                val cmd = root?.get("js")?.takeIf { it.isJsonObject }?.asJsonObject?.get("cmd")?.takeIf { !it.isJsonNull }?.asString
                // Preference order: a URL extracted from js.cmd, then one extracted from the
                // stored stream URL, then the stored URL unchanged.
                extractStalkerUrl(cmd) ?: extractStalkerUrl(movie.streamUrl) ?: movie.streamUrl
            }
        }.getOrElse {
            extractStalkerUrl(movie.streamUrl) ?: movie.streamUrl
        }
    }
}
