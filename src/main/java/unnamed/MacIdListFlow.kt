package unnamed

import com.prisator.x.client.data.db.MacIdEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored device IDs of [source] as [MacIdRecord]s, active first. */
class MacIdListFlow(
    private val source: Flow<List<MacIdEntity>>,
    private val repository: MacIdRepository,
    private val kind: Int,
) : Flow<List<MacIdRecord>> {
    override suspend fun collect(collector: FlowCollector<List<MacIdRecord>>) {
        source.collect { list -> collector.emit(list.map(repository::toRecord)) }
    }
}
