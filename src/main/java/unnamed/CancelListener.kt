/*
 * Cancellation callback that picks its action by kind. Kind 0 cancels the target coroutine Job.
 * Kind 1 clears both selection offsets of a TextSelectionController back to PackedOffset.Initial.
 */
package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class CancelListener(val target: Any?, val kind: Int) : CancellationSignal.OnCancelListener {

    override fun onCancel() {
        when (kind) {
            0 -> (target as Job).cancel()
            1 -> {
                // The cast is to a nullable type, so a null target gets past it and nothing is
                // reset.
                val controller = target as TextSelectionController?
                if (controller != null) {
                    // Reset both offsets of the selection state
                    controller.selectionState?.let { it.endOffset.value = PackedOffset.Initial }
                    controller.selectionState?.let { it.startOffset.value = PackedOffset.Initial }
                }
            }
            else -> {
                target as CancellableTask
                throw NullPointerException()
            }
        }
    }
}
