package unnamed

import kotlinx.coroutines.CoroutineScope

class FadeAnimationJob(
    private val animation: AnimationStateHolder,
    private val duration: Int,
    private val onFinished: Callback?,
) {
    // Animates to 1f over the given duration, then notifies the caller.
    suspend operator fun invoke(scope: CoroutineScope) {
        val spec = AnimationSpecs.tween(duration, 0, EasingCurves.LinearEasing, 2)
        AnimationStateHolder.animateTo(animation, 1.0f, spec)
        // onFinished runs only if animateTo returns normally. An exception from it skips the
        // callback.
        onFinished?.invoke()
    }
}
