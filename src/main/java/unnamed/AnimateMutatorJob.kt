/*
 * Animates a seekable transition to a new target as one suspending mutation. If the target differs
 * from the stored target, the seek state is reset to fraction zero and the old target becomes the
 * current state. The job then waits a frame and for composition to record the target. Unless the
 * current state already equals the target, it builds or reuses a SeekingAnimation that moves the
 * fraction from its present value, carrying over any previous velocity. Finally it runs the
 * animations, commits the target and resets the fraction.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.math.roundToLong

class AnimateMutatorJob(
    private val animationSpec: FloatAnimationSpec?,
    private val animatable: TransitionSeekState<Any?>,
    private val updateState: TransitionAnimator,
    private val targetValue: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // This is read before any mutation, so the old target can become the current state below.
        val previousTarget = animatable.targetStateHolder.value
        if (targetValue != previousTarget) {
            animatable.moveAnimationToInitialState()
            animatable.setFraction(0.0f)
            updateState.updateTarget(targetValue)
            updateState.setPlayTimeNanos(0L)
            animatable.setCurrentState(previousTarget)
            animatable.targetStateHolder.value = targetValue
        }
        // The composed target is read under the composition mutex, so it is not seen mid-update.
        val latestOwner = animatable.compositionMutex.withLock { animatable.composedTargetState }
        if (targetValue != latestOwner) {
            // Let a frame pass, then wait until the composition has picked up the new target
            if (animatable.lastFrameTimeNanos == Long.MIN_VALUE) {
                // Long.MIN_VALUE means no frame time is recorded yet, so the first frame goes
                // through firstFrameLambda instead of doOneFrame.
                withFrameNanos(animatable.firstFrameLambda)
            } else {
                animatable.doOneFrame()
            }
            animatable.waitForComposition()
        }
        if (animatable.currentStateHolder.value == targetValue) {
            return
        }
        val fraction = animatable.fractionState
        if (fraction.floatValue < 1.0f) {
            var animation = animatable.currentAnimation
            val vectorized = animationSpec?.vectorize(VectorConverters.floatConverter)
            // A new setup happens only when there is no animation or the vectorized spec changed;
            // otherwise the running animation continues unchanged.
            if (animation == null || vectorized != animation.vectorizedSpec) {
                val oldSpec = animation?.vectorizedSpec
                val target = TransitionSeekState.TARGET_VECTOR
                var velocity = TransitionSeekState.ZERO_VECTOR
                if (animation != null && oldSpec != null) {
                    velocity = oldSpec.getVelocityFromNanos(
                        animation.progressNanos,
                        animation.start,
                        target,
                        animation.initialVelocity ?: velocity
                    ) as FloatVector1
                } else if (animation != null && animation.progressNanos != 0L) {
                    // Velocity is one full fraction over the duration: 500_000_000 ns gives 0.5 s
                    // and a velocity of 2. Long.MIN_VALUE falls back to the total duration, and a
                    // zero duration leaves velocity zero.
                    val durationNanos = animation.durationNanos
                    val seconds =
                        (if (durationNanos == Long.MIN_VALUE) animatable.totalDurationNanos else durationNanos) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = FloatVector1(1.0f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekingAnimation()
                }
                animation.vectorizedSpec = vectorized
                animation.isComplete = false
                animation.value = fraction.floatValue
                val start = animation.start
                start.setComponent(fraction.floatValue, 0)
                val totalDuration = animatable.totalDurationNanos
                animation.durationNanos = totalDuration
                animation.progressNanos = 0L
                animation.initialVelocity = velocity
                // Without a spec, the duration is the remaining fraction of the total: fraction
                // 0.25 with a total of 400 ms gives 300 ms.
                animation.animationSpecDuration = vectorized?.getDurationNanos(start, target, velocity)
                    ?: ((1.0 - fraction.floatValue) * totalDuration).roundToLong()
                animatable.currentAnimation = animation
            }
        }
        // The animations finish before the target is committed, and the fraction returns to zero
        // only after the target is applied.
        animatable.runAnimations()
        animatable.setCurrentState(targetValue)
        animatable.awaitTargetApplied()
        animatable.setFraction(0.0f)
    }
}
