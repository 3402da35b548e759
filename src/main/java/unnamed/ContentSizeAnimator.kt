/*
 * Reads a content transition's initial and target states from the controller's current segment and
 * builds a modifier that animates size between them. isTransitioningTo is true only when both
 * given ends equal those states. createSizeAnimationModifier keeps a remembered flag. The flag
 * clears once the transition's current state equals its target, and it is set while they differ
 * and a sizeTransform exists. An animation already started therefore keeps running if
 * sizeTransform becomes null mid-transition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

class ContentSizeAnimator(
    val transition: Controller,
    var config: Interpolator2,
) : ContentTransitionScope {
    val sizeState = mutableStateOf(PackedSize(0L))
    var targetSize: State<PackedSize>? = null
    val animations = BitmaskTable()

    override fun initialState(): Any? = transition.segment().initialState()

    override fun isTransitioningTo(initial: Any, target: Any): Boolean {
        return initial == initialState() && target == targetState()
    }

    override fun targetState(): Any? = transition.segment().targetState()

    @Composable
    internal fun createSizeAnimationModifier(
        contentAlignment: ContentTransformSpec,
    ): Modifier {
        val animate = remember(this) {
            mutableStateOf(false)
        }
        val size = rememberUpdatedState(contentAlignment.sizeTransform)
        if (transition.transitionState.currentState() == transition.targetStateHolder.value) {
            animate.value = false
        } else if (size.value != null) {
            animate.value = true
        }

        return if (animate.value) {
            val sizeAnimation = transition.createDeferredAnimation(AnimationStateKey.sizeConverter)
            // Rebuilt only when the deferred animation changes; size is passed as the updated
            // State, so later sizeTransform values still reach the element.
            remember(sizeAnimation) {
                val sizeTransform = size.value
                // Clip to bounds unless the size transform turns clipping off
                val baseModifier = if (sizeTransform == null || sizeTransform.clip) {
                    Modifier.clipToBounds()
                } else {
                    Modifier
                }
                baseModifier.then(SizeAnimationElement(this, sizeAnimation, size))
            }
        } else {
            Modifier
        }
    }
}
