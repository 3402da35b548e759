/*
 * Polls the player every five seconds until the calling coroutine is cancelled, and calls the
 * optional callback only when both position and duration are positive.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Periodically reports playback position and duration to a callback every 5 seconds
 */
suspend fun reportPlaybackPosition(
    player: ExoPlayer,
    onProgress: ((position: Long, duration: Long) -> Unit)?
) {
    while (true) {
        delay(5_000)  // 5 seconds
        val position = player.currentPosition
        // An unknown duration is negative, so it is clamped to 0 and the check below skips that
        // report.
        val duration = player.duration.coerceAtLeast(0)
        if (position > 0 && duration > 0) {
            onProgress?.invoke(position, duration)
        }
    }
}
