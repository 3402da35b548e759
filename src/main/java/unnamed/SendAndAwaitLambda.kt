/*
 * Submits block to a channel-backed queue and suspends until the CompletableDeferred sent with it
 * is completed. Stage 0 wraps the block with that deferred, the owner's current context and the
 * caller's coroutine context. It sends the item without suspending and launches a drain coroutine
 * when the queue count was zero, then awaits the deferred. Stage 1 returns the resumed result.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

class SendAndAwaitLambda(
    val owner: ChannelHolder,
    val block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var stage = 0

    var scope: CoroutineScope? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SendAndAwaitLambda(owner, block, completion as Continuation<Unit>).apply { scope = value as CoroutineScope }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Unit>) as SendAndAwaitLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (stage) {
            0 -> {
                val sc = scope!!
                val applyAndCompleteModel = CompletableDeferred<Unit>()
                val action = SendItem(
                    action = block,
                    callback = applyAndCompleteModel,
                    context = owner.contextSource.current(),
                    sender = sc.coroutineContext
                )
                val sendResult = owner.queue.channel.trySend(action)
                when {
                    // A closed channel rethrows its close cause, or a ClosedSendChannelException
                    // when it was closed without one.
                    sendResult.isClosed -> throw sendResult.exceptionOrNull()
                        ?: ClosedSendChannelException("Channel was closed normally")
                    sendResult.isSuccess -> {
                        // The drain coroutine is started only when the counter was zero.
                        if ((owner.queue.pendingCount.value as AtomicInteger).getAndIncrement() == 0) {
                            owner.queue.scope.launch(block = ChannelDrain(owner.queue, null))
                        }
                    }
                    else -> check(false)
                }
                // If await completes at once, its value is returned directly. Otherwise the caller
                // gets COROUTINE_SUSPENDED, and resumption enters stage 1.
                stage = 1
                (suspend { applyAndCompleteModel.await() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
