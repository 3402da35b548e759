/*
 * A suspend function object that animates the launcher's fadeProgress toward 1f using a tween
 * spec.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FadeInAnimation(private val launcher: SubtitleLauncher) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        AnimationStateHolder.runAnimation(launcher.fadeProgress, 1f, SizeModifiers.tweenSpec(75, 0, Easings.standard, 2))
    }
}
