package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs [NestedScopeTask] for the captured host and task in a child coroutine scope.
 */
class BlockScopeTask(
    private val host: TaskHost,
    private val task: Task2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) {
        // Suspends until the nested task and everything it launches have completed.
        coroutineScope(NestedScopeTask(host, task))
    }
}
