/*
 * Loads the radio channels of one category from a portal, with the source chosen by the portal
 * type. Xtream portals return a single stream list, and each entry becomes a channel with a built
 * live URL. Stalker portals are read page by page until a page fails, comes back empty or the
 * reported total is reached. Only rows that carry a command are kept. M3U portals are served from
 * channels already held in the session store, so no request is made.
 */
package unnamed

import android.util.Log
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.XtreamApi
import com.prisator.x.client.data.net.buildXtreamLiveUrl
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.CoroutineScope

suspend fun PortalContentLoader.loadRadioChannels(
        portal: Portal,
        categoryId: String,
        scope: CoroutineScope
    ): List<Channel> {
        return when (portal.type) {
            // Xtream radio streams API.
            PortalType.XTREAM -> {
                val api = ApiFactory.create(portal, Http, XtreamApi::class.java)
                // Missing credentials become empty strings. The same values go into the request
                // and into every stream URL.
                val u = portal.username.orEmpty()
                val p = portal.password.orEmpty()
                api.radioStreams(u, p, categoryId = categoryId).map { s ->
                    Channel(
                        id = "r-${s.streamId}",
                        number = s.num,
                        name = s.name,
                        logoUrl = s.streamIcon,
                        categoryId = s.categoryId,
                        streamUrl = buildXtreamLiveUrl(
                            portal.url, u, p, s.streamId
                        ),
                        epgChannelId = s.epgChannelId
                    )
                }
            }
            // Stalker: paged ordered lists; "itv:" categories are read from the ITV list.
            PortalType.STALKER -> {
                val auth = stalkerAuth(portal)
                val api = ApiFactory.create(portal, Http, StalkerApi::class.java)
                val out = mutableListOf<Channel>()
                val isItv = categoryId.startsWith("itv:")
                // For example, "itv:12" queries genre "12" of the ITV list, while "12" queries the
                // radio list. The unstripped id is still stored as each channel's category.
                val genre = if (isItv) categoryId.removePrefix("itv:") else categoryId
                var p = 1
                // At most five pages are requested.
                while (p < 6) {
                    // A failed page is logged and ends the loop, so channels from earlier pages
                    // are still returned.
                    val resp = runCatching {
                        if (isItv) {
                            api.itvOrderedList(
                                stalkerEndpoint(portal),
                                auth.cookie,
                                "Bearer ${auth.token}",
                                genre = genre,
                                page = p
                            )
                        } else {
                            api.radioOrderedList(
                                stalkerEndpoint(portal),
                                auth.cookie,
                                "Bearer ${auth.token}",
                                genre = genre,
                                page = p
                            )
                        }
                    }.onFailure { Log.e("AppCoreRadio", "stalker radio list p=$p failed", it) }
                        .getOrNull() ?: break
                    val rows = resp.js?.data.orEmpty()
                    if (rows.isEmpty()) break
                    // Rows that have neither a cmd nor a first cmds URL are skipped.
                    rows.forEach { ch ->
                        val cmd = ch.cmd ?: ch.cmds?.firstOrNull()?.url ?: return@forEach
                        // A missing or non-numeric number falls back to a running position that
                        // spans pages: with three channels already collected, the row gets 4.
                        out.add(
                            Channel(
                                id = "sr-${ch.id}",
                                number = ch.number?.toIntOrNull() ?: out.size + 1,
                                name = ch.name,
                                logoUrl = ch.logo,
                                categoryId = categoryId,
                                streamUrl = cmd,
                                epgChannelId = null
                            )
                        )
                    }
                    // Without total_items, the total equals the collected count, so the loop stops
                    // after the first page.
                    val total = resp.js?.total_items ?: out.size
                    if (out.size >= total) break
                    p++
                }
                out
            }
            // Channels match only when their categoryId equals the requested id exactly.
            PortalType.M3U -> SessionStore.m3uAllChannels.filter { it.categoryId == categoryId }
        }
    }
