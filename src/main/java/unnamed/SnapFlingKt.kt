/*
 * Builds a remembered snap fling behavior and runs the decay and target phases of a snap, each
 * returning the offset still left to cover and the state to continue from.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

val snapFlingDefault = 400.0f

@Composable
fun rememberSnapFlingBehavior(converter: FloatConverter): TargetFlingBehavior {
    val density = CompositionLocals.localDensity.current
    val decaySpec = SplineDecay.rememberSplineBasedDecay()
    // The behavior is rebuilt only when the converter, decay spec or density changes.
    return remember(converter, decaySpec, density) {
        SnapFlingBehaviorImpl(converter, decaySpec, AnimationSpecs.springWithDefaults(0.0f, snapFlingDefault, null, 5))
    }
}

suspend fun settleSnap(
    dragHandler: DragDeltaHandler,
    startOffset: Float,
    state: AnimationState,
    decayAnimationSpec: Marker4,
    callback: FloatSubtractAction
): Any {
    val predictedEnd = FloatRef()
    val hasVelocity = state.velocity != 0.0f
    val action = SnapFrameAction(startOffset, predictedEnd, dragHandler, callback, 0)
    FrameUtils.animateDecay(state, decayAnimationSpec, hasVelocity, action)
    // predictedEnd is handed to SnapFrameAction and read only after the decay returns, so the
    // remainder is startOffset minus it, e.g. 100 minus 80 leaves 20.
    val targetSnap = startOffset - predictedEnd.element
    return SnapAnimationResult(targetSnap, state)
}

suspend fun settleSnapWithOffset(
    dragHandler: DragDeltaHandler,
    startOffset: Float,
    velocity: Float,
    state: AnimationState,
    callback: AnimationCallback,
    deltaCallback: Function1Lambda
): Any {
    val finalOffset = FloatRef()
    // Captured before animateTo so calculateSnapOffset can compare the final velocity with the
    // starting one.
    val initialVelocity: Float = state.velocity
    val hasVelocity = state.velocity != 0.0f
    val action = SnapFrameAction(velocity, finalOffset, dragHandler, deltaCallback, 1)
    FrameUtils.animateTo(state, startOffset, callback, hasVelocity, action)
    val snapOffset = calculateSnapOffset(state.velocity, initialVelocity)
    val targetSnap = startOffset - finalOffset.element
    val springState = AuthCache.copyState(state, 0.0f, snapOffset, 29)
    return SnapAnimationResult(targetSnap, springState)
}

/**
 * A zero initial velocity gives 0; otherwise the sign of initialVelocity picks which FloatRanges
 * clamp is applied to velocity.
 */
fun calculateSnapOffset(velocity: Float, initialVelocity: Float): Float {
    return if (initialVelocity == 0.0f) {
        0.0f
    } else if (initialVelocity > 0.0f) {
        FloatRanges.clampForPositive(velocity, initialVelocity)
    } else {
        FloatRanges.clampForNegative(velocity, initialVelocity)
    }
}
