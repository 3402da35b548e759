/*
 * Recomputes the controller's value under its mutex, stores it and resumes any waiting
 * continuation with it. The target must be a PlayerController, or the cast fails.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class LockedSnapshotUpdate(
    private val target: StateHolder2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val playerController = target as PlayerController
        // Registers the controller's observed block with the shared snapshot observer before the
        // lock is taken.
        SnapshotObserverHolder.observer.value.observeReads(
            playerController,
            ObserverCallbacks.onStateChanged,
            playerController.observedBlock,
        )
        val mutex: Mutex = playerController.mutex
        mutex.lock(null)
        try {
            val value = target.compute()
            playerController.currentValue = value
            val continuation = playerController.pendingContinuation
            if (continuation != null) {
                continuation.resume(value)
            }
            // Cleared even when nothing was pending, so this path never resumes the same
            // continuation twice.
            playerController.pendingContinuation = null
        }
        finally {
            mutex.unlock(null)
        }
    }
}
