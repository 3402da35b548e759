/*
 * Collects the holder's flow into a producer scope, running a side collector only while that
 * collection is active.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class CollectFlowProducer(private val holder: ChannelHolder) {
    suspend fun collectInto(scope: ProducerScope<Unit>) {
        // LAZY keeps this job idle until onStart, and onCompletion cancels it, even when
        // collection fails.
        val stallJob = scope.launch(start = CoroutineStart.LAZY) { SharedFlowCollector(holder).invoke() }
        holder.flow
            .onStart { stallJob.start() }
            .onCompletion { stallJob.cancel() }
            .collect(FlowCollector2(scope, 3))
    }
}
