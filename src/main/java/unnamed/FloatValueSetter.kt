/*
 * Runs the owner's animation toward the stored float with the given frame sequence; the cast
 * throws if the animation has another type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FloatValueSetter(
    private val owner: AnimationHolderOwner,
    private val value: Float,
    private val target: FrameSequence
) {
    suspend fun CoroutineScope.apply() {
        val animation = owner.animation as AnimationStateHolder
        animation.runAnimation(value, target)
    }
}
