/*
 * Waits 3.5 seconds while the section is activated, then sets the view model's status to LoadState
 * and calls onDelayDone. The first invokeSuspend checks the state and starts the delay. If the
 * delay suspends, the resumed call enters stage 1 and performs the same two steps there.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class DelayedResetAction(
    completion: Continuation<Unit>?,
    val onDelayDone: Callback,
    val uiState: PortalsViewModel,
    val stateHolder: State<SectionState>,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedResetAction(completion as Continuation<Unit>, onDelayDone, uiState, stateHolder)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as DelayedResetAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (stage) {
            0 -> {
                // Any state other than ActivatedState ends the body at once, with no delay, no
                // status change and no callback.
                if (stateHolder.value !is ActivatedState) {
                    return Unit
                }
                stage = 1
                if ((suspend { delay(3500L) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                uiState.status.value = LoadState
                onDelayDone.invoke()
                Unit
            }

            1 -> {
                // If the coroutine was cancelled during the delay, this throws before the status
                // or the callback are touched.
                context.ensureActive()
                uiState.status.value = LoadState
                onDelayDone.invoke()
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
