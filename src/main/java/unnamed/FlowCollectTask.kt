/*
 * Wraps action in a StateCollector and runs it in this scope.
 */
package unnamed

suspend fun CoroutineScope3.flowCollectTask(action: (Any?) -> Unit) {
    runInScope(StateCollector(action, null))
}
