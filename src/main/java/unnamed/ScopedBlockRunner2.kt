/*
 * Runs ScopedBlock with the task in a child coroutine scope and waits for it.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ScopedBlockRunner2(
    private val task: Task2,
) {
    suspend operator fun invoke(scope: TaskScope) {
        coroutineScope(ScopedBlock(scope, task, null))
    }
}
