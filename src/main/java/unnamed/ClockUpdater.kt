/*
 * Keeps a Compose state holding wall-clock milliseconds current: each started run writes
 * System.currentTimeMillis() into timeState, waits 30 seconds and repeats until the coroutine is
 * cancelled. invoke builds a fresh instance through create, sharing the same timeState, and starts
 * it, while label records whether the loop has begun so a resume re-enters it.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClockUpdater(
    val timeState: MutableState<Long>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return ClockUpdater(this.timeState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ClockUpdater).invokeSuspend(
            Unit
        )
        // The loop never completes, so a started run always counts as suspended
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Only labels 0 and 1 are ever set, so any other value means the instance was resumed in a
        // state it never entered.
        if (this.label != 0 && this.label != 1) {
            throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultKt.throwOnFailure(result)
        // Publishes the current time every 30 seconds until cancelled
        do {
            timeState.value = System.currentTimeMillis()
            this.label = 1
        } while (suspend { delay(30000L) }.startCoroutineUninterceptedOrReturn(this) != COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    }
}
