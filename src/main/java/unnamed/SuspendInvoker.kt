package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendInvoker(
    private val owner: CoroutineScope3
) : suspend (CoroutineScope) -> Unit {

    /** Runs the owner's suspend block with the owner as receiver. */
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored; the owner is always the receiver.
        owner.block()
    }
}
