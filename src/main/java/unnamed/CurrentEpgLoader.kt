package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.net.XtreamApi
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the programme currently on air for a channel from the Xtream short EPG.
 * Falls back to the latest programme that has already started, then to the earliest one.
 * Returns null when the channel id has no numeric stream id, there are no usable listings,
 * or the request fails.
 *
 * @param channel the channel to load the current EPG for.
 * @param api the Xtream EPG client.
 * @param username the Xtream account username.
 * @param password the Xtream account password.
 */
class CurrentEpgLoader(
    private val channel: Channel,
    private val api: XtreamApi,
    private val username: String,
    private val password: String,
) {
    suspend fun load(): Pair<String, EpgProgram>? = try {
        // Only ids that are numeric after an optional "x-" prefix are used: "x-1234" gives 1234,
        // while "abc" makes load return null.
        val id = channel.id.removePrefix("x-").toIntOrNull()

        if (id == null) {
            null
        } else {
            val resp = api.shortEpg(
                username = username,
                password = password,
                streamId = id,
                limit = 4,
            )
            val items =
                resp.epgListings ?: emptyList()

            if (items.isEmpty()) {
                null
            } else {
                val nowMs = System.currentTimeMillis()
                val programs = items.mapNotNull { e ->
                    val startSec = e.startTimestamp?.toLongOrNull() ?: return@mapNotNull null
                    val startTimeMs = startSec * 1000L
                    val endSec = e.stopTimestamp?.toLongOrNull()
                    // A missing or unparsable stop time assumes 30 minutes: a start at 1,000 s
                    // ends at 2,800,000 ms.
                    val endTimeMs = endSec?.let { it * 1000L } ?: (startTimeMs + 30 * 60 * 1000L)
                    val title = e.decodedTitle().takeIf { !it.isBlank() } ?: return@mapNotNull null
                    Triple(startTimeMs, endTimeMs, title)
                }
                if (programs.isEmpty()) {
                    null
                } else {
                    // An entry spanning now wins; otherwise the latest one that has started,
                    // otherwise the earliest upcoming one.
                    val current = programs.firstOrNull { it.first <= nowMs && nowMs <= it.second }
                        ?: programs.filter { it.first <= nowMs }
                            .maxByOrNull { it.first }
                        ?: programs.minByOrNull { it.first }

                    if (current == null) {
                        null
                    } else {
                        Pair(
                            channel.id,
                            EpgProgram(current.third, "", current.first, current.second),
                        )
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any failure, from the request or from parsing, yields null.
        null
    }
}
