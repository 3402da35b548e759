/*
 * Primes holder's animation from initialValue and source, snapshots it, drives the snapshot
 * through FrameUtils.animate with a FrameUpdateCallback, and returns an end code with the snapshot
 * in an ObjectPool.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun retryingRequestAction(
    holder: AnimationStateHolder<Any, MotionVector>,
    initialValue: Any,
    source: Source,
    timeoutMillis: Long,
    block: (AnimationStateHolder<Any, MotionVector>) -> Unit
): ObjectPool<AnimationSnapshot<Any, MotionVector>> {
    try {
        holder.animation.velocity =
            holder.converter.convertFunction.invoke(initialValue) as MotionVector
        holder.currentValue.value = source.readValue()
        holder.isRunning.value = true
        val currentState = holder.animation
        val anim = AnimationSnapshot(
            currentState.converter,
            currentState.valueState.value,
            VectorUtils.copy(currentState.velocity),
            currentState.lastFrameTimeNanos,
            Long.MIN_VALUE,
            currentState.isRunning
        )
        // The callback receives this holder and can set it; its value after animate selects the
        // end code below.
        val endReason = BooleanHolder()
        FrameUtils.animate(
            anim,
            source,
            timeoutMillis,
            FrameUpdateCallback(holder, anim, block, endReason, 0)
        )

        // End code: 1 if the frame callback raised the flag, 2 otherwise
        val reason = if (!endReason.value) 2 else 1

        holder.reset()

        return ObjectPool(reason, anim)
    } catch (e: CancellationException) {

        // Reset runs here on cancellation as well as on normal completion, and rethrowing keeps
        // the cancellation propagating to the caller.
        holder.reset()

        throw e
    }
}
