/*
 * Reads a frame rate from the scope's context, then awaits one frame per loop with a fresh
 * FrameCallback while the scope stays active.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun frameLoopJob(
    scope: CoroutineScope,
    frameController : Animator2
) {
    val frameRate = FrameUtils.frameRateOf(scope.coroutineContext)
    while (scope.isActive) {
        val jd = FrameCallback(frameController, frameRate)
        withFrameNanos(jd)
    }
}
