/*
 * Packs x and y with PointPacking and passes the packed value, with the target's gesture state, to
 * the gestures call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScrollFlingTask(
    private val target: FlingTarget,
    private val x: Float,
    private val y: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) {
        val packed = PointPacking.pack(x, y)
        androidx.compose.foundation.gestures.a.a(target.gestureState, packed)
    }
}
