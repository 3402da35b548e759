/*
 * Runs a frame loop of per-frame actions until value is within 0.01 of zero, calling the callback
 * after each frame, and refuses overlapping runs.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(b: Flow2) {
    val animatable = b.create(AnimationStateKey.DEFAULT)

    var lastFrameTime = Long.MIN_VALUE

    var velocity: FloatValue = ZERO

    var isRunning: Boolean = false

    var value: Float = 0f

    suspend fun animateToZero(q: MultiCaseLambda, dc: AnimationBody) {
        check(!isRunning) {
            "animateToZero called while previous animation is running"
        }

        // A missing context element gives a scale of 1; a scale of 0 ends the loop after one
        // frame.
        val scale = coroutineContext[AppBootstrap.kindNine]?.scaleFactor() ?: 1f

        isRunning = true

        try {
            while (abs(value) >= 0.01f) {
                withFrameNanos(FloatAnimationAction(this, scale, q))
                dc()

                if (scale == 0f) {
                    break
                }
            }

            // A value that ends below 0.01 but is not exactly zero gets one more frame through a
            // different action.
            if (abs(value) != 0f) {
                withFrameNanos(DispatchLambda(19, this, q))
                dc()
            }
        } finally {
            // Resetting in finally, even on cancellation, lets a later call pass the isRunning
            // check.
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO
            isRunning = false
        }
    }

    companion object {
        val ZERO = FloatValue(0f)
    }
}
