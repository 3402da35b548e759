/*
 * Runs DualLaunchTask in a new coroutine scope, suspending until it and all its children finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class RunScopedBlock(
    private val task: Task2,
    private val controller: TextSelectionController,
) {
    suspend operator fun invoke(scope: TaskScope) {
        coroutineScope(DualLaunchTask(scope, task, controller, null))
    }
}
