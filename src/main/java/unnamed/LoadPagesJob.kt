/*
 * Starts one StalkerCollectTask per page in the scope, each sharing the portal, API, auth, session
 * key and collector, then waits for all of them.
 */
package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.StalkerAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector

class LoadPagesJob(
    private val counter: CounterRef,
    private val pageCount: Int,
    private val collector: FlowCollector<ContentPage>,
    private val api: StalkerApi,
    private val settings: PortalContentLoader,
    private val portal: Portal,
    private val auth: StalkerAuth,
    private val sessionKey: String,
) {
    // Loads every page from the counter's value up to pageCount (inclusive) in parallel.
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val start = counter.value
        // The range includes both ends: a counter value of 2 with pageCount 5 loads pages 2 to 5,
        // and a start above pageCount returns an empty list.
        return (start..pageCount).map { page ->
            scope.async(block = StalkerCollectTask(page, settings, null, portal, api, auth, sessionKey, collector))
        }.awaitAll()
    }
}
