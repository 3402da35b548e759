/*
 * Holds an animation's value and running flag as Compose state, plus default bounds picked from
 * the runtime type of animation.c. runAnimation and updateTarget each wrap their work in a block
 * object and pass it with the mutex field to L70.a, so the suspended work runs through that call
 * and not in this class. reset clears the running flag and sets animation.d to Long.MIN_VALUE.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class AnimationStateHolder(v: Any?, flow: AnimationConfig, aniSpec: Any? = null) {
    val animation: C7 = C7(flow, v)
    val isRunning = mutableStateOf(false)
    val currentValue = mutableStateOf(v)
    val converter: AnimationConfig = flow
    val mutex: L70 = L70()
    val initialValue: Any? = aniSpec

    init {
        // Created and discarded.
        DefaultSpring(aniSpec)
    }

    /**
     * FloatValue selects the 1D bounds, E7 the 2D ones and Vector3DValue the 3D ones; any other
     * type falls through to the 4D bounds.
     */
    val defaultLowerBound: VectorValue = if (animation.c is FloatValue) Bounds.lower1D else if (animation.c is E7) Bounds.lower2D else if (animation.c is Vector3DValue) Bounds.lower3D else Bounds.lower4D
    val defaultUpperBound: VectorValue = if (animation.c is FloatValue) Bounds.upper1D else if (animation.c is E7) Bounds.upper2D else if (animation.c is Vector3DValue) Bounds.upper3D else Bounds.upper4D

    val lowerBound: VectorValue = defaultLowerBound
    val upperBound: VectorValue = defaultUpperBound

    fun clampToBounds(value: Any?): Any? {
        // Conversion happens only when a bound differs from its default; otherwise the value is
        // returned as is. Each out-of-range component is coerced into its range, so 7 with bounds
        // 0 to 5 becomes 5.
        if (lowerBound != defaultLowerBound || upperBound != defaultUpperBound) {
            val impl = converter as AnimationConfigImpl
            val vector = impl.toVector.invoke(value) as VectorValue
            var changed = false
            for (i in 0 until vector.dimension) {
                if (vector[i] < lowerBound[i] || vector[i] > upperBound[i]) {
                    vector.update(FloatRanges.coerceIn(vector[i], lowerBound[i], upperBound[i]), i)
                    changed = true
                }
            }
            if (changed) {
                return impl.fromVector.invoke(vector)
            }
        }
        return value
    }

    fun reset() {
        animation.c.reset()
        animation.d = Long.MIN_VALUE
        isRunning.value = false
    }

    suspend fun runAnimation(registry: Any?, consumer: AnimationCallback?): Any? {
        // start is animation.c converted to a value, and that value is turned into a vector again
        // for the context.
        val start = (converter as AnimationConfigImpl).fromVector.invoke(animation.c)
        val snapshot = getValue()
        val payload = AnimationContext(consumer, converter, snapshot, registry, (converter as AnimationConfigImpl).toVector.invoke(start) as VectorValue)
        return L70.a(mutex, RetryingRequestAction(this, start, payload, animation.d, null, null))
    }

    fun getValue(): Any? {
        return animation.valueState.value
    }

    suspend fun updateTarget(registry: Any?) {
        L70.a(mutex, UpdateTargetBlock(this, registry, null))
    }
}
