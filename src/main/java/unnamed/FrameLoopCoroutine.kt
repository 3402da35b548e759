package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.coroutineContext

/**
 * Runs the frame callback on every frame; whenever the scale reaches zero, it waits
 * until the snapshot flow yields a matching value before the next frame.
 */
class FrameLoopCoroutine(
    private val mutableState: MutableState<*>,
    private val animationLoop: InfiniteRunner,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): Unit {
        // Starting at 1.0 means the first frame never waits on the flow.
        val magneticScale = FloatHolder()
        magneticScale.value = 1.0f
        // Only cancellation ends this loop, for example a CancellationException thrown from
        // withFrameNanos.
        while (true) {
            FrameGuards.verify(coroutineContext[FrameClockKeys.policyKey])
            // The callback receives magneticScale and may change it, which decides whether the
            // wait below runs.
            withFrameNanos(ActionCallback(mutableState, animationLoop, magneticScale, coroutineScope, 3))
            // Suspend until the snapshot flow yields a value matching the predicate.
            if (magneticScale.value == 0.0f) {
                // first suspends until a value passes the predicate, so no frame is requested
                // while the scale stays at zero.
                snapshotFlow(InterceptorStateReader(coroutineScope, 17)).first(
                    FrameResumePredicate(2)
                )
            }
        }
    }
}
