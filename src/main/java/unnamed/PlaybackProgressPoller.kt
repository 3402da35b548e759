/*
 * After an initial 5 s wait, reports the player's position and duration every 5 s until the
 * coroutine is cancelled.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlaybackProgressPoller(
    private val player: ExoPlayer,
    private val onProgress: (positionMs: Long, durationMs: Long) -> Unit
) {
    suspend fun run() {
        delay(5000L)
        while (true) {
            val pos      = player.currentPosition
            val duration = player.duration.atLeast(0L)
            // Nothing is reported while position or duration is zero, e.g. before media is loaded.
            if (pos > 0L && duration > 0L) onProgress(pos, duration)
            delay(5000L)
        }
    }
}
