/*
 * Runs a TaskCallback for holder inside scope through ScopeRunner.
 */
package unnamed

private suspend fun runFlowCollectJob(scope: RunnerScope, holder: ContextMenuStateHolder) {
    ScopeRunner.runIn(scope, ScopedBlockRunner(TaskCallback(holder, 12), null))
}
