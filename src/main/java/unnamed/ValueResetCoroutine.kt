package unnamed

import androidx.compose.runtime.MutableState

/** Replaces the current value with a new [ActionValue], emitting a [DelegatingWrapper] for the previous one first. */
suspend fun resetActionValue(
    state: MutableState<ActionValue?>,
    seconds: Long,
    sender: EventBus?,
) {
    val previous = state.value
    if (previous != null) {
        val fadeDuration =
            DelegatingWrapper(previous)
        sender?.emit(fadeDuration)
        // Observers briefly see null between the two emits; with a null sender only state changes.
        state.value = null
    }

    val actionValue = ActionValue(seconds)
    sender?.emit(actionValue)
    state.value = actionValue
}
