/*
 * Passes the same scope3 and ownerState to three watcher blocks, and the flag only to the last
 * two.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Starts three undispatched coroutines for the owner state and returns the last job.
class LaunchAllCoroutine(
    private val scope3: CoroutineScope3,
    private val ownerState: OwnerState,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Job {
    override suspend operator fun invoke(
        scope: CoroutineScope,
    ): Job {
        // UNDISPATCHED runs each block now, until its first suspension.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = OwnerStateWatcher(scope3, ownerState))
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = OwnerStateFlagWatcher(scope3, ownerState, flag))
        // Only this job is returned, so cancelling it leaves the first two running.
        return scope.launch(start = CoroutineStart.UNDISPATCHED, block = OwnerStateFlagSyncer(scope3, ownerState, flag))
    }
}
