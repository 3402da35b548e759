/*
 * Forwards the change's position, with the press scope, to the handler.
 */
package unnamed

suspend fun DelayedActionContinuation(
    g: suspend (PressScopeImpl, ScreenOffset) -> Unit,
    pressScope: PressScopeImpl,
    f: PointerChange
) {
    g(pressScope, f.position)
}
