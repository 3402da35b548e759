/*
 * Suspends while forwarding the request, owner and force flag to OwnerState.forward.
 */
package unnamed

suspend fun ForwardCallTask(request: CoroutineReceiver, owner: OwnerState, force: Boolean) {
    OwnerState.forward(request, owner, force)
}
