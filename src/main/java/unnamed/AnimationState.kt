/*
 * Holds an animated value in Compose snapshot state, so readers of value see its changes, together
 * with a velocity kept as a vector and frame timestamps that callers update.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class AnimationState<T : Any, V : AnimationVector>(
    val typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false,
) : State<T> {

    val internalState =
        mutableStateOf(initialValue)

    override val value by internalState

    /**
     * The velocity starts as a copy of the given vector, or else as the converted initial value
     * after reset, so it always has the converter's vector shape.
     */
    var velocityVector = initialVelocityVector?.copy() ?: typeConverter.convertToVector
        .invoke(initialValue).also {
            it.reset()
        }

    val velocity
        get() = typeConverter.convertFromVector(velocityVector)

    override fun toString(): String {
        return "AnimationState(value=${internalState.value}, velocity=$velocity, " +
                "isRunning=$isRunning, lastFrameTimeNanos=$lastFrameTimeNanos, " +
                "finishedTimeNanos=$finishedTimeNanos)"
    }
}
