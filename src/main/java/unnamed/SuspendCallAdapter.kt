/*
 * Adapts a service call for a suspending interface method and delivers the result through the
 * caller's continuation. The raw call is first wrapped by the configured adapter. Calls with a
 * Unit body wait for completion through a FailureListener, while other calls await the decoded
 * body. Errors thrown while starting are handed to dispatchAndThrow inside a suspend lambda,
 * except fatal JVM errors, which propagate directly.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

    internal class SuspendCallAdapter(
        requestFactory: ServiceRequestFactory,
        factory: Call.Factory,
        responseConverter: ResponseConverter,
        private val callAdapter: CallAdapterBase,
        private val isUnitBody: Boolean,
    ) : BaseCallAdapter(
            requestFactory,
            factory,
            responseConverter,
        ) {
        override fun adapt(
            call: RequestCall,
            args: Array<out Any?>,
        ): Any? {
            val ag1 = callAdapter.adapt(call) as ServiceCall<Any?>

            // The caller's continuation is the last argument.
            @Suppress("UNCHECKED_CAST")
            val continuation = args[args.size - 1] as Continuation<Any?>

            return try {
                if (isUnitBody) {
                    val awaitUnit: suspend () -> Any? = {
                        suspendCancellableCoroutine<Unit> { cont ->
                            cont.invokeOnCancellation { ag1.cancel() }
                            ag1.enqueue(FailureListener(cont, 8))
                        }
                    }
                    // Runs the lambda on the current thread, returning its value directly when it
                    // finishes without suspending, or COROUTINE_SUSPENDED when the continuation
                    // will be resumed later.
                    awaitUnit.startCoroutineUninterceptedOrReturn(continuation)
                } else {
                    val awaitBody: suspend () -> Any? = { ag1.await() }
                    awaitBody.startCoroutineUninterceptedOrReturn(continuation)
                }
            } catch (e: VirtualMachineError) {
                throw e
            } catch (e: ThreadDeath) {
                throw e
            } catch (e: LinkageError) {
                throw e
            } catch (t: Throwable) {
                val rethrow: suspend () -> Any? = { dispatchAndThrow(t) }
                rethrow.startCoroutineUninterceptedOrReturn(continuation)
                // Reports suspension whatever the start returned, so the caller waits to be
                // resumed by dispatchAndThrow.
                COROUTINE_SUSPENDED
            }
        }
    }
