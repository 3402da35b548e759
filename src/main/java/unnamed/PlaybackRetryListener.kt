/*
 * Retries a failed ExoPlayer stream after a delay, up to a limit read from Compose state. Each
 * error increments a shared atomic counter and mirrors it into attemptState. The first rendered
 * frame resets the counter and both states. Past the limit, exhaustion goes to errorListener when
 * an errorHandler exists, and otherwise to exhaustedState.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PlaybackRetryListener(
    private val retryCount: AtomicInteger,
    private val exhaustedState: androidx.compose.runtime.MutableState<Boolean>,
    private val attemptState: androidx.compose.runtime.MutableIntState,
    private val errorHandler: PlayerErrorHandler?,
    private val errorListener: (String) -> Unit,
    private val scope: CoroutineScope,
    private val maxAttempts: androidx.compose.runtime.State<Number>,
    private val delayState: androidx.compose.runtime.State<Number>,
    private val retryFlag: AtomicBoolean,
    private val retryCallback: (String) -> Unit,
    private val player: ExoPlayer,
    private val streamUrl: String,
    private val contentId: String,
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        // Look for an HTTP response code in the cause chain (-1 if none);
        // 4xx responses get a longer retry delay.
        val httpStatus = generateSequence<Throwable>(error) { it.cause }
            .filterIsInstance<HttpDataSource.InvalidResponseCodeException>()
            .firstOrNull()
            ?.responseCode ?: -1
        val is4xx = httpStatus in 400..499
        val attempt = retryCount.incrementAndGet()
        val maxRetries = maxAttempts.value.toInt()
        android.util.Log.w(
            "AppCorePlayer",
            "playback error attempt $attempt/$maxRetries: ${error.errorCodeName} http=$httpStatus",
        )
        // Attempts count from 1: with a limit of 3, the fourth error since the last rendered frame
        // gives up, and a limit of 0 gives up on the first error.
        if (attempt > maxRetries) {
            attemptState.intValue = 0
            val handler = errorHandler
            if (handler != null) {
                errorListener("ExoPlayer exhausted $maxRetries attempts")
            } else {
                exhaustedState.value = true
            }
            return
        }
        attemptState.intValue = attempt
        // 4xx: 3s per unit of the delay setting, capped at 15s.
        // Other errors: 1s per unit.
        val retryDelayMillis = if (is4xx) {
            (delayState.value.toInt() * 3_000L).coerceAtMost(15_000L)
        } else {
            // With a delay setting of 2, a 4xx waits 6s and any other error waits 2s; a setting of
            // 6 gives 18s for a 4xx, which is capped to 15s.
            delayState.value.toInt() * 1_000L
        }
        scope.launch {
            delay(retryDelayMillis)
            // getAndSet consumes the flag, so if it was set, only this pending retry is dropped
            // and the flag is cleared for later ones.
            if (retryFlag.getAndSet(false)) return@launch
            retryCallback(streamUrl)
            // Reloads the same URL and content as a fresh media item, and prepare then restarts
            // loading.
            player.setMediaItem(buildStreamMediaItem(streamUrl, contentId))
            player.prepare()
        }
    }

    override fun onRenderedFirstFrame() {
        retryCount.set(0)
        exhaustedState.value = false
        attemptState.intValue = 0
    }
}
