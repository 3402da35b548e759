/*
 * Suspends while syncWorker runs sync with the stored syncParams.
 */
package unnamed

private class SyncRunner2(private val syncWorker: OwnerState, private val syncParams: CoroutineScope3) {
    suspend fun run() {
        syncWorker.sync(syncParams)
    }
}
