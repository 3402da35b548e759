/*
 * Reacts to an AuthState by copying its flag into the state holder, then starting or ending a
 * session. On sign-in it launches a coroutine to reveal the current target, if there is one; on
 * sign-out it clears the text selection. An unchanged value does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginStateObserver(
    private val state: StateHolder,
    private val enabled: Boolean,
    private val offline: Boolean,
    private val sessionService: SessionService,
    private val storeKey: StoreKey,
    private val reconcileScope: ReconcileScope,
    private val reconcileDispatcher: ReconcileDispatcher,
    private val selection: TextSelectionController,
    private val scope: CoroutineScope,
    private val actionQueue: ActionQueue
) : ComposeLambdaBase(1),
    Function1Lambda {
    override fun invoke(arg: Any?): Any? {
        val authState = arg as AuthState
        if (state.value != authState.value) {
            val newValue = authState.value
            state.value = newValue
            // A session starts only when signed in, enabled and not offline; any other combination
            // ends it.
            if (state.value && enabled && !offline) {
                SessionHelpers.startSession(sessionService, state, storeKey, reconcileScope, reconcileDispatcher)
            } else {
                SessionHelpers.endSession(state)
            }
            if (authState.value) {
                val target = state.currentTarget()
                if (target != null) {
                    scope.launch {
                        revealTarget(actionQueue, storeKey, state, target, reconcileDispatcher)
                    }
                }
            }
            if (!authState.value) {
                selection.clearSelection(null)
            }
        }
        return Unit
    }
}
