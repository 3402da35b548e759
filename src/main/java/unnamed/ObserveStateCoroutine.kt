package unnamed

import androidx.compose.runtime.State

/** Anima hacia [target] si difiere del valor actual y avisa con el valor resultante. */
@Suppress("unused")
private suspend fun ObserveStateCoroutine(
    target: Any?,
    animatable: AnimationStateHolder,
    state: State<AnimationCallback>,
    onComplete: State<((Any?) -> Unit)?>,
) {
    // No animation and no callback when the target already equals the current state.
    if (target == animatable.currentState.value) return
    animatable.animateTo(target, state.value)
    // Reports the value reached after the animation ends.
    onComplete.value?.invoke(animatable.value)
}
