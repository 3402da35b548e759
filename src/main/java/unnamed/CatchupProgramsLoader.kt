/*
 * Lists the catch-up programs a channel can replay, keeping only those whose end falls inside the
 * archive window that ends now. Non-Stalker portals read archivePrograms on the IO dispatcher.
 * Stalker portals use loadPrograms and, when none fit the window, get synthetic one-hour replay
 * slots instead.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SeriesRepository2.loadCatchupPrograms(
    channel: Channel,
    portal: Portal,
): List<EpgProgram> {
    if (!channel.tvArchive) return emptyList()

    val nowMs = System.currentTimeMillis()
    // A positive archive depth is capped at 14 days, so 20 becomes 14; zero or a negative value
    // falls back to 7.
    val maxDays = if (channel.tvArchiveDays > 0) channel.tvArchiveDays.coerceAtMost(14) else 7
    // The 24L makes the product a Long, so large millisecond spans don't overflow Int.
    val windowStartMs = nowMs - maxDays * 24L * 3600 * 1000

    val isXtream = portal.type != PortalType.STALKER

    if (isXtream) {
        return withContext(Dispatchers.IO) {
            // Any failure while loading the archive yields an empty list instead of propagating.
            runCatching { archivePrograms(channel, portal) }
                .getOrElse { emptyList() }
        }
            .filter { it.endMs in windowStartMs..nowMs }
            .sortedWith(programOrder(7))
    }

    // Stalker: load the programs, falling back to hourly replay slots when none are in the window
    val fromDb = loadPrograms(portal, channel, maxDays)
        .filter { it.endMs in windowStartMs..nowMs }
        .sortedWith(programOrder(6))
    if (fromDb.isNotEmpty()) return fromDb

    // No programs — build 1-hour slot entries for catchup window (max 14 days = 336 slots)
    val hoursToShow = (maxDays * 24).coerceAtMost(336)
    val fmt = SimpleDateFormat("EEE, d MMM · HH:mm", Locale.getDefault())
    return (1..hoursToShow).map { slot ->
        val endMs = nowMs - (slot - 1) * 3_600_000L
        val startMs = endMs - 3_600_000L
        val timeLabel = fmt.format(Date(startMs))
        EpgProgram(
            title = "Replay · $timeLabel",
            description = "Catchup TV — 1 hour slot",
            startMs = startMs,
            endMs = endMs,
        )
    }
}
