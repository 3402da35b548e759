/*
 * Runs the runner block in a child scope and returns once all its work finishes.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

private suspend fun ScopeRunContinuation(owner: OwnerState, scope: InputScope) {
    coroutineScope(InputScopeRunner(null, scope, owner))
}
