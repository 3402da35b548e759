/*
 * Animates the host's animation holder toward 1f with a 225 ms tween.
 */
package unnamed

import androidx.compose.animation.core.tween

internal class ProgressAnimationRunner(private val host: SubtitleLauncher) {
    suspend fun run() {
        host.animationHolder.animateTo(
            1f,
            tween(durationMillis = 225, easing = ky.a),
        )
    }
}
