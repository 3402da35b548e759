/*
 * When run, it suspends only to flush the updater of the wrapper's view.
 */
package unnamed

class PendingSyncCoroutine(private val wrapper: CompositionWrapper) {
    suspend fun run() {
        wrapper.view.updater.flush()
    }
}
