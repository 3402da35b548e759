/*
 * Watches a reload counter from a coroutine and, each time it changes, re-prepares the
 * IjkMediaPlayer from a provided or fixed URL, spacing attempts by a delay in seconds. Callers
 * request a retry by incrementing the counter; shared Compose states report the current attempt
 * and final failure.
 */
package unnamed

import android.util.Log
import android.view.Surface
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tv.danmaku.ijk.media.player.IjkMediaPlayer

internal suspend fun CoroutineScope.playerRetryLoop(
    reloadCounter: AtomicInteger,
    retryEnabled: Boolean,
    urlProvider: (suspend () -> String?)?,
    url: String,
    failedState: MutableState<Boolean>,
    retryCountState: MutableIntState,
    player: IjkMediaPlayer,
    delaySecondsState: State<Int>,
    maxRetriesState: State<Int>,
    surfaceRef: AtomicReference<Surface?>,
) {
    var lastCounter = 0
    var attempts = 0
    var lastRetryAt = 0L
    // Counter and states are reset on every start, even when retries are disabled, so an earlier
    // failure is cleared.
    reloadCounter.set(0)
    failedState.value = false
    retryCountState.intValue = 0
    if (!retryEnabled) return
    // Checks once a second; a changed reload counter triggers a retry, throttled by the configured delay.
    while (true) {
        if (!isActive) break
        delay(1000)
        val now = System.currentTimeMillis()
        if (reloadCounter.get() != lastCounter) {
            lastCounter = reloadCounter.get()
            // With a 5 s delay and the last retry at 10000 ms, a change at 13000 ms is skipped,
            // but lastCounter was already updated, so that request is consumed.
            if (lastRetryAt > 0L && now - lastRetryAt < delaySecondsState.value * 1000L) continue
            attempts++
            Log.w("IjkPlayerView", "retry $attempts/${maxRetriesState.value}")
            // With a maximum of 3, the fourth counted change marks failure and ends the loop.
            if (attempts > maxRetriesState.value) {
                failedState.value = true
                retryCountState.intValue = 0
                break
            }
            retryCountState.intValue = attempts
            // Falls back to url when there is no provider or it returns null.
            val nextUrl = urlProvider?.invoke() ?: url
            lastRetryAt = now
            try {
                player.reset()
                applyPlayerOptions(player)
                surfaceRef.get()?.let { player.setSurface(it) }
                player.dataSource = nextUrl
                player.prepareAsync()
            } catch (e: Throwable) {
                Log.w("IjkPlayerView", "retry $attempts could not start", e)
                // Wait out the spacing so the follow-up request is not dropped, then request another attempt.
                delay(delaySecondsState.value * 1000L)
                reloadCounter.incrementAndGet()
            }
            continue
        }
        // Runs only on ticks without a counter change; once playback is seen, the attempt budget
        // resets. An exception from isPlaying counts as not playing.
        if (attempts > 0 && runCatching { player.isPlaying }.getOrDefault(false)) {
            retryCountState.intValue = 0
            attempts = 0
        }
    }
}
