/*
 * Calls the handler's callback with 1 inside the target's withScopeDefault block, once per
 * invocation.
 */
package unnamed

class ActionRunner(
    private val target: CoroutineReceiver,
    private val handler: OperationsProvider,
) {
    suspend operator fun invoke() {
        target.withScopeDefault {
            handler.callback.invoke(1)
        }
    }
}
