/*
 * Passes timeoutMillis to macIdRepo.setMacActive, suspending until that call returns.
 */
package unnamed

private class TimedFetcher(private val fetcherHolder: MacIdViewModel, private val timeoutMillis: Long) {
    suspend fun fetch() {
        fetcherHolder.macIdRepo.setMacActive(timeoutMillis)
    }
}
