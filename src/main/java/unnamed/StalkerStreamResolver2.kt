/*
 * Works out a channel's playable URL. Non-Stalker portals get the raw stream URL back unchanged. A
 * URL that already carries both stream and play_token values is returned after extraction.
 * Otherwise the code authenticates, asks the portal to create a link, and uses that link only if
 * it passes validation; it falls back to the raw URL on an invalid result or a thrown error.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.extractStalkerUrl

class StalkerStreamResolver2(
    private val resolver: PortalContentLoader,
    private val channel: Channel,
    private val portal: Portal
) {
    suspend fun resolve(): String {
        val rawUrl = channel.streamUrl ?: ""
        if (portal.type != PortalType.STALKER) return rawUrl

        // Already a fully resolved URL?
        if (!rawUrl.isBlank()) {
            val lower = rawUrl.lowercase()
            // Matching runs on the lowercased copy, so parameter names match in any case;
            // "?STREAM=5&play_token=ab" yields stream "5" and token "ab".
            val streamValue = Regex("[?&]stream=([^&\\s]+)").find(lower)?.groupValues?.getOrNull(1)
            val tokenValue = Regex("[?&]play_token=([^&\\s]+)").find(lower)?.groupValues?.getOrNull(1)
            if (!streamValue.isNullOrBlank() && !tokenValue.isNullOrBlank()) {
                return rawUrl.extractStalkerUrl() ?: rawUrl
            }
        }

        // Authentication and API creation run before the try, so their failures propagate to the
        // caller instead of falling back.
        val session = resolver.authenticateStalker(portal)
        val stalker = ApiFactory.create(portal, Http, StalkerApi::class.java)
        return try {
            val endpoint = resolver.stalkerEndpoint(portal)
            val response = stalker.createLink(
                endpoint,
                session.cookie,
                "Bearer ${session.token}",
                cmd = rawUrl
            )

            // A null js or cmd still reaches extractStalkerUrl, which takes a nullable receiver
            // here.
            val resolved = response.js?.cmd
                .extractStalkerUrl()

            if (resolved != null && resolver.isValidStreamUrl(resolved)) {
                resolved
            } else {
                (rawUrl.extractStalkerUrl() ?: rawUrl)
            }
        } catch (t: Throwable) {
            // fall back to the raw URL when link creation fails
            (rawUrl.extractStalkerUrl() ?: rawUrl)
        }
    }
}
