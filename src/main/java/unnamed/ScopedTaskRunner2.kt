/*
 * Runs a task in a new coroutine scope and calls finish on the owner only once all its children
 * complete without throwing.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

private class ScopedTaskRunner2(
    private val context: TaskContext,
    private val request: PlayerController,
    private val owner: Animator2,
    private val argument: Any?,
) {
    suspend fun run() {
        coroutineScope {
            runTask(context, request, owner, argument)
        }.also { owner.finish() }
    }
}
