package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The category ids of [source] as a set, for membership checks. */
class MappedFlow(
    private val source: Flow<List<String>>,
    private val kind: Int,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        source.collect { collector.emit(it.toSet()) }
    }
}
