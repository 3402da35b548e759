package unnamed

import com.prisator.x.client.data.db.MacIdEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps stored [MacIdEntity] values to their UI model before passing them downstream.
 *
 * Variant 0 maps a single, possibly missing, entity; any other variant maps a list of entities.
 */
internal class MacIdFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val repository: MacIdRepository,
    private val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // A missing entity is emitted as null rather than skipped, so downstream still
                // receives a value for every upstream emission.
                val entity = value as MacIdEntity?
                val info = if (entity != null) repository.toMacInfo(entity) else null
                downstream.emit(info)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<MacIdEntity>
                downstream.emit(entities.map { repository.toMacInfo(it) })
            }
        }
    }
}
