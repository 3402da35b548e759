package unnamed

import kotlinx.coroutines.delay

class PrefetchBatchTask(
    private val repository: ChannelStore,
    private val slot: Int,
    private val tasks: MutableMap<Int, CacheFlusher>
) {
    suspend fun run() {
        val currentIds = repository.currentState().items.map { it.id }
        if (!currentIds.contains(slot)) {
            // A failed load is ignored; the flush attempts below still run.
            runCatching { repository.load(slot) }
            delay(40)
        }
        // Up to 8 attempts, 40 ms apart, until one succeeds.
        for (i in 0 until 8) {
            val result = runCatching {
                // getOrPut keeps one flusher per slot, creating it only on first use.
                tasks.getOrPut(slot) { CacheFlusher() }.flush()
            }
            if (result.isSuccess) return
            delay(40)
        }
    }
}
