/*
 * Detaches the held owner through HolderAttachment when run is called.
 */
package unnamed

class ChannelStateMachine(
    private val owner: HolderAttachment
) {
    suspend fun run() {
        HolderAttachment.detach(owner)
    }
}
