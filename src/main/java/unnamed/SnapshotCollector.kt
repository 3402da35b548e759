/*
 * Forwards later non-null snapshot readings of source to a collector, dropping the first emission.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull

private suspend fun collectSnapshots(source: ShowSource) {
    snapshotFlow(InterceptorStateReader(source, 13)).drop(1).filterNotNull().collect(FlowCollector2(source, 2))
}
