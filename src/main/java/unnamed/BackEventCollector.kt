/*
 * Hands its source to EventSource.collectPending and suspends until that call returns.
 */
package unnamed

class BackEventCollector(
    val source: EventSource
) {
    suspend fun run() {
        EventSource.collectPending(source)
    }
}
