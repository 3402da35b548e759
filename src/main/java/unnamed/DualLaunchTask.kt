package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Starts both tasks right away in the current thread, before the first suspension.
fun CoroutineScope.dualLaunch(flow: CoroutineScope3, taskA: Task2, taskB: TextSelectionController) {
    // Runs until its first suspension before the second launch starts, so order matters.
    launch(start = CoroutineStart.UNDISPATCHED, block = BlockScopeTask(flow, taskA, null))
    launch(start = CoroutineStart.UNDISPATCHED, block = SyncRunner(flow, taskB, null))
}
