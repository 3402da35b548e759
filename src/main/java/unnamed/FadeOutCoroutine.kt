/*
 * Animates the launcher's alpha to zero over 150 ms with no delay, using the shared easing curve.
 */
package unnamed

import androidx.compose.animation.core.tween

suspend fun fadeOutCoroutine(subtitleLauncher: SubtitleLauncher) {
    val alpha = subtitleLauncher.alpha
    val easingSpec = tween(
        durationMillis = 150,
        delayMillis = 0,
        easing = EasingCurves.easing
    )
    alpha.animateTo(0.0f, easingSpec)
}
