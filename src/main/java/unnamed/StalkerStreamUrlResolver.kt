package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.extractStalkerUrl
import com.prisator.x.client.data.session.SessionStore
import com.google.gson.JsonObject

/**
 * Resolves a Stalker channel's stream command into a playable URL through the portal's
 * create_link action.
 */
class StalkerStreamUrlResolver(
    private val stalkerRepo: StalkerRepository,
    private val portal: Portal,
    private val channel: Channel
) {
    /**
     * Returns a playable URL for [channel], or the original streamUrl unchanged for
     * non-stalker portals. Never returns null - falls back to extractStalkerUrl(streamUrl)
     * or streamUrl itself.
     */
    suspend fun resolve(): String {
        if (portal.type != PortalType.STALKER) return channel.streamUrl

        // Auth loading is outside runCatching, so its failure propagates to the caller.
        val auth = stalkerRepo.loadAuth(portal)
        // An endpoint stored in the session overrides the one derived from the portal URL.
        val endpoint = SessionStore.stalkerEndpoint
            ?: "${Http.normalizeBaseUrl(portal.url).trimEnd('/')}/portal.php"
        val stalkerApi = ApiFactory.create(portal, Http, StalkerApi::class.java)

        // Only category ids starting with "itv:" use type itv; everything else, null included, is
        // radio.
        val type = if (channel.categoryId?.startsWith("itv:") == true) "itv" else "radio"
        return runCatching {
            // The command is URL-encoded so its spaces or '&' cannot split the query.
            val fullUrl = "$endpoint?type=$type&action=create_link&cmd=${java.net.URLEncoder.encode(channel.streamUrl, "UTF-8")}&JsHttpRequest=1-xml"

            val resp = stalkerApi.rawGet(fullUrl, auth.cookie, "Bearer ${auth.token}").string()
            // runCatching is inline, so this return exits resolve() directly.
            if (resp.isBlank()) return extractStalkerUrl(channel.streamUrl) ?: channel.streamUrl
            val data = Http.gson.fromJson(resp, JsonObject::class.java)
            // Take js.cmd from the response; fall back to the channel's own stream URL.
            extractStalkerUrl(
                data?.get("js")?.takeIf { it.isJsonObject }?.asJsonObject?.get("cmd")?.takeIf { !it.isJsonNull }?.asString
            ) ?: extractStalkerUrl(channel.streamUrl) ?: channel.streamUrl
        }.getOrElse { extractStalkerUrl(channel.streamUrl) ?: channel.streamUrl }
    }
}
