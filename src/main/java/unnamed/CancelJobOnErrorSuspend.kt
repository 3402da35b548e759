/*
 * Adapts a flow error handler so that any error reaching it cancels the held job, ignoring both
 * the collector and the throwable.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

    internal class CancelJobOnErrorSuspend(
        private val job: Job,
    ) : suspend (FlowCollector<*>, Throwable) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
            job.cancel()
        }
    }
