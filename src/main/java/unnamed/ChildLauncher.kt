/*
 * Starts three cache loads as children of the receiver. UNDISPATCHED runs each body on the current
 * thread up to its first suspension before launch returns, so the loads begin in the order live
 * streams, movies, series.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches three child coroutines within the receiver [CoroutineScope], each started
 * immediately with [CoroutineStart.UNDISPATCHED].
 *
 * @return the [Job] of the last launched child.
 */
suspend fun CoroutineScope.launchChildren(
    config: AppConfig,
    cacheManager: CacheManager
): Job {
    launch(start = CoroutineStart.UNDISPATCHED) { cacheManager.loadLiveStreams(config) }
    launch(start = CoroutineStart.UNDISPATCHED) { cacheManager.loadMovies(config) }
    // Only the series job is returned; the other two are reached only through the scope itself.
    return launch(start = CoroutineStart.UNDISPATCHED) {
        cacheManager.loadSeries(config)
    }
}
