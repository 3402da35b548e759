package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.buildXtreamCatchupUrl

private suspend fun catchupUrlResolver(
    portal: Portal?,
    app: AppCoreXApp,
    channel: Channel,
    program: EpgProgram
): String? {
    if (portal == null) return null
    val repo = app.contentRepo
    // Only channels with tvArchive get a catch-up URL.
    if (!channel.tvArchive) return null
    // Programme length in whole minutes, at least one.
    val durationMin = ((program.endMs - program.startMs) / 60_000).toInt().coerceAtLeast(1)
    return when (portal.type) {
        PortalType.XTREAM -> {
            // The stream id is the channel id minus an "x-" prefix; a non-numeric id gives null.
            val streamId = channel.id.removePrefix("x-").toIntOrNull() ?: return null
            val u = portal.username ?: return null
            val pw = portal.password ?: return null
            buildXtreamCatchupUrl(portal.url, u, pw, streamId, program.startMs, durationMin)
        }
        PortalType.STALKER -> repo.stalkerCatchupUrl(portal, channel, program, durationMin)
        else -> null
    }
}

/**
 * The archive URL of [program] on [channel] (the catch-up picker's choice): Xtream timeshift, or
 * Stalker create_link with utc/lutc/duration; null without a portal, an archive or credentials.
 */
suspend fun resolveCatchupUrl(portal: Portal?, app: AppCoreXApp, channel: Channel, program: EpgProgram): String? =
    catchupUrlResolver(portal, app, channel, program)
