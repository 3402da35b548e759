/*
 * Animates a float from zero toward a target and returns a final value; a target of magnitude at
 * most 1, such as 0.5, is returned without animating.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AnimateFloatCoroutine(private val targetValue: Float, private val host: Et, private val animationSpec: Tr0) :
    suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        if (Math.abs(this.targetValue) > 1.0f) {
            val remaining = al0()
            // The result starts as the target and stays that way after a normal run, unless the
            // callback handed to Bo0.c changes it.
            remaining.a = this.targetValue
            val lastValue = al0()
            val state = iN.h(0.0f, this.targetValue, 28)
            try {
                Bo0.c(state, this.host.a_2, false, A6(lastValue, this.animationSpec, remaining, this.host, 2))
            } catch (unused: CancellationException) {
                // A cancelled animation leaves the state's current value as the result
                remaining.a = (state.b() as Number).toFloat()
            }
            return remaining.a
        }
        return this.targetValue
    }
}
