/*
 * Runs the tracker inside a fresh coroutine scope and suspends until its children finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class CoroutineScopeAction(
    private val operations: InputTracker,
) {

    suspend operator fun invoke(scope: InputScope) {
        coroutineScope {
            operations.track(this, scope, true)
        }
    }
}
