/*
 * Replaces the owner's active value: an old one is emitted wrapped and cleared, then a new
 * ActionValue is emitted and stored.
 */
package unnamed

class SwapPlaybackTokenTask(
    private val owner: OwnerState,
    private val timeoutMs: Long,
    private val sink: EventBus
) {
    suspend fun run() {
        owner.activeValue?.let {
            sink.emit(DelegatingWrapper(it))
            owner.activeValue = null
        }
        val next = ActionValue(timeoutMs)
        sink.emit(next)
        owner.activeValue = next
    }
}
