/*
 * Builds a ScopeResult from the receiver's items with the flag false, lets the action work on it,
 * then returns that same object.
 */
package unnamed

class ResultWrapAction(private val action: suspend (ScopeResult) -> Unit) : suspend (ActionReceiver) -> ScopeResult {

    override suspend operator fun invoke(receiver: ActionReceiver): ScopeResult {

        val frameFn = MapUtils.copy(receiver.items())
        val scope   = ScopeResult(frameFn, false)
        action(scope)
        return scope
    }

}
