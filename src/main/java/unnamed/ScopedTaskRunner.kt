/*
 * Runs a ComposeViewAttach, built from the given scope, setup, host and callback, as the block of
 * a new coroutineScope. The Nothing return type means run can end only by throwing.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ScopedTaskRunner(
    val configuration: ScopeSetup,
    val options: TaskHost,
    val onResult: ResultCallback
) {
    suspend fun run(scope: TaskScope): Nothing =
        coroutineScope(
            ComposeViewAttach(
                scope,
                configuration,
                options,
                onResult
            )
        )
}
