/*
 * Emits any pending action, wrapped as ActionDelegate when expanded or DelegatingWrapper
 * otherwise, to the emitter if given, then clears it.
 */
package unnamed

import androidx.compose.runtime.MutableState

private suspend fun clearPendingActionJob(
    actionState: MutableState<ActionValue?>,
    expanded: Boolean,
    onAction: InteractionEmitter?
) {
    actionState.value?.let { value ->
        val base = when (expanded) {
            true -> ActionDelegate(value)
            false -> DelegatingWrapper(value)
        }

        onAction?.emit(base)
        actionState.value = null
    }
}
