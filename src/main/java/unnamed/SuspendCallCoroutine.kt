/*
 * Runs ownerState.process with the captured scope3; the scope this block is invoked with is
 * unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendCallCoroutine(
    private val scope3: CoroutineScope3,
    private val ownerState: OwnerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        ownerState.process(scope3)
    }
}
