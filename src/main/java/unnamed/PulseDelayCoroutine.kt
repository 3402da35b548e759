/*
 * Starts a pulse animation: after a 400 ms pause it animates the holder's animatable to 1f over
 * 1400 ms with fast-out-slow-in easing, about 1.8 s in all.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PulseDelayCoroutine(private val controller: AnimationStateHolder) : suspend (CoroutineScope) -> Unit {
    /** The Java builds it as a suspend lambda, `new PulseDelayCoroutine(holder, null)`. */
    constructor(controller: AnimationStateHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(controller)

    /**
     * Lets an instance be passed wherever a suspend CoroutineScope block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        kotlinx.coroutines.delay(400L)
        val anim = tween<Float>(durationMillis = 1400, easing = FastOutSlowInEasing)
        controller.animatable.animateTo(1f, anim)
    }
}
