/*
 * Saves the given animation state on the owner, then passes the owner's nestedScrollConnection to
 * the suspending block.
 */
package unnamed

class StateEmitter(
    private val owner: DraggableScrollController,
    private val block: suspend (ScrollDelta) -> Unit
) {
    suspend fun emit(value: ScrollAnimationState) {
        owner.scrollAnimation = value
        block(owner.nestedScrollConnection)
    }
}
