package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun CoroutineScope.startJob(controller: AtomicPendingState): Boolean {
    // The previous pending job is removed and handed to the new job.
    val existing = controller.pendingRef.getAndSet(null)
    val newJob = launch { blinkAnimator(existing, controller) }
    // Publish the new job unless another one was stored in the meantime
    while (true) {
        if (controller.pendingRef.compareAndSet(null, newJob)) return true
        // If the slot is empty again, retry; otherwise another job holds it and false is returned.
        if (controller.pendingRef.get() == null) continue
        // newJob would have stopped the previous job; cancelled before it runs, it cannot, so stop it here.
        (existing as Job?)?.cancel()
        newJob.cancel()
        return false
    }
}
