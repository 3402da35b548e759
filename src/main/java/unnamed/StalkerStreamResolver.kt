package unnamed

import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.extractStalkerUrl
import com.prisator.x.client.data.session.SessionStore
import com.google.gson.JsonObject

import java.net.URLEncoder

/**
 * Resolves an episode's stream URL. For Stalker portals the stored value is a "create_link"
 * command that is requested from the portal (with the series episode number when present);
 * other portals get the stored URL unchanged. If the request fails or yields no URL, the raw
 * command is returned.
 */
internal suspend fun resolveStalkerStream(portal: Portal, episode: Episode, authProvider: PortalContentLoader): String? {
    val stream = episode.streamUrl
    if (portal.type != PortalType.STALKER) return stream
    val portalAuth = authProvider.authenticate(portal)
    val endpoint =
        SessionStore.stalkerEndpoint
            ?: "${Http.normalizeBaseUrl(portal.url).trimEnd('/')}/portal.php"
    val api = ApiFactory.create(portal, Http, StalkerApi::class.java)
    // For example, "cmd|episode=3" gives episode 3 and command "cmd"; without the marker, the
    // whole trimmed value is the command.
    val episodeNum = Regex("\\|episode=(\\d+)").find(stream)?.groupValues?.get(1)?.toIntOrNull()
    val rawCmd = stream.substringBefore("|episode=").trim()
    // Any failure, including network or parse errors, falls back to the stored command instead of
    // throwing.
    return runCatching {
        val encodedCmd = URLEncoder.encode(rawCmd, Charsets.UTF_8.name())
        val base = "$endpoint?type=vod&action=create_link&cmd=$encodedCmd"
        val url =
            (if (episodeNum != null) "$base&series=$episodeNum" else base) + "&JsHttpRequest=1-xml"
        val response =
            api.rawGet(url, portalAuth.cookie, "Bearer ${portalAuth.token}")
        val body = response.string()
        if (body.isBlank()) {
            return@runCatching extractStalkerUrl(rawCmd) ?: rawCmd
        }
        val root = Http.gson.fromJson(body, JsonObject::class.java)
        // Only a non-null value at js.cmd is used; any other shape leaves cmd null.
        val cmd = root?.get("js")?.takeIf { it.isJsonObject }?.asJsonObject
            ?.get("cmd")?.takeIf { !it.isJsonNull }?.asString
        extractStalkerUrl(cmd)
            ?: extractStalkerUrl(rawCmd)
            ?: rawCmd
    }.getOrElse { extractStalkerUrl(rawCmd) ?: rawCmd }
}
