/*
 * Wraps block into an action on stateHolder and runs it through ScrollRunner, under the holder's
 * mutex, in a child coroutine scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScopeRunner(
    stateHolder: ScrollStateHolder,
    userInputMode: UserInputMode,
    block: Function2<*, *, *>
) {
    val mutatorMutex = stateHolder.mutatorMutex
    val scrolling = CoroutineScopeRunnerAction(stateHolder, block)

    coroutineScope {
        ScrollRunner(userInputMode, mutatorMutex, scrolling, stateHolder.listener)
    }
}
