package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AttachedTaskLauncher : N10() {
    override val shouldAutoInvalidate: Boolean = false

    @JvmField
    var interactionSource: MutableInteractionSource? = null

    @JvmField
    var attachedState: DD? = null

    fun launchOrRun(source: MutableInteractionSource, result: uM) {
        // When detached the result is handed straight to the source, with no coroutine and no
        // completion handler to dispose.
        if (isAttached) {
            // Falls back to the completion handler when the node's job finishes first
            val job = coroutineScope.coroutineContext[Job]
            val handle: DisposableHandle? = job?.invokeOnCompletion(m4(22, source, result))
            coroutineScope.launch(block = aE(source, result, handle, null))
        } else {
            (source as m70).b(result)
        }
    }
}
