/*
 * Pointer-input node that tracks at most one held interaction. On the main pass, flag 4 emits a
 * new HolderRef to the event source, and flag 5 emits a Payload wrapping it. Cancel, reset and
 * detach emit that Payload without suspending and clear the reference.
 */
package unnamed

import kotlinx.coroutines.launch

class HolderAttachment : ModifierNodeBase(), PointerInputNode {
    var eventSource: InteractionSink? = null
    /**
     * Set only between an attach and its matching detach or release, so repeated flag-4 events
     * emit no second HolderRef.
     */
    var heldRef: HolderRef? = null

    /**
     * On the main pass, starts the held interaction for event type 4 and ends it for event type 5.
     */
    override fun onPointerEvent(pointers: PointerEventInfo, phase: Phase, size: Long) {
        if (phase == Phase.Main) {
            if (ErrorColors.hasFlag(pointers.eventType, 4)) {
                coroutineScope.launch { attach() }
            } else if (ErrorColors.hasFlag(pointers.eventType, 5)) {
                coroutineScope.launch { detach() }
            }
        }
    }

    override fun shouldKeep(): Boolean {
        return false
    }

    override fun onMeasured() {}

    suspend fun attach() {
        if (heldRef == null) {
            val holderReference = HolderRef()
            (eventSource as EventBus).emit(holderReference)
            heldRef = holderReference
        }
    }

    suspend fun detach() {
        val holder = heldRef
        if (holder != null) {
            (eventSource as EventBus).emit(Payload(holder))
            heldRef = null
        }
    }

    override fun onCancel() {
        releaseHeld()
    }

    override fun onReset() {
        releaseHeld()
    }

    override fun onDetach() {
        releaseHolder()
    }

    override fun releaseHeld() {
        releaseHolder()
    }

    /**
     * Non-suspending counterpart of detach, needed because the cancel, reset and detach callbacks
     * cannot suspend; tryEmit's result is ignored.
     */
    fun releaseHolder() {
        val holder = heldRef
        if (holder != null) {
            (eventSource as EventBus).tryEmit(Payload(holder))
            heldRef = null
        }
    }
}
