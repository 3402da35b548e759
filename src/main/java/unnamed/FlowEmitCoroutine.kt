/*
 * Runs a query task on a database dispatcher and forwards each result it sends into the given flow
 * collector, with signals arriving through a conflated channel handed to ChangeObserver.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

class FlowEmitCoroutine(
    private val reverse: Boolean,
    private val database: QueryDatabase,
    private val cmp: FlowCollector<Any?>,
    private val value: Array<String>,
    private val result: Callable<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        // Conflated, so several signals sent before the task takes one collapse into a single
        // pending signal.
        val trigger = Channel<Unit>(Channel.CONFLATED)
        val remoteUpdates = ChangeObserver(value, trigger, 0)

        // Seeds one signal so the launched task finds one ready at once.
        trigger.trySend(Unit)

        ContextGuard.check(scope.coroutineContext[TransactionMarker.Key])

        val dispatcher: CoroutineDispatcher = if (reverse) {
            DispatcherProvider.alternateDispatcher(database)
        } else {
            DispatcherProvider.defaultDispatcher(database)
        }

        val results = Channel<Any?>()

        scope.launch(dispatcher, block = QueryEmitTask(database, remoteUpdates, trigger, result, results, null))

        // Suspends until the results channel is closed, passing each value to the collector; the
        // unbuffered channel makes the producer wait for each emit.
        cmp.emitAll(results)
    }
}
