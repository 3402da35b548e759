/*
 * Loads Stalker portal pages concurrently by starting one StalkerPageLoader per page in a
 * PageRange built from the failure counter's count, the start page and 1. Every loader receives
 * the same service, portal, api, auth, token and collector, so they all write to that one
 * collector.
 */
package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.StalkerAuth
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PagedStalkerFetcher(
    private val pageCounter: FailureCounter,
    private val startPage: Int,
    private val collector: FlowCollector<*>,
    private val api: StalkerApi,
    private val service: PortalContentLoader,
    private val portal: Portal,
    private val auth: StalkerAuth,
    private val token: String
) {
    suspend operator fun invoke() = coroutineScope {
        val range = PageRange(pageCounter.count, startPage, 1)
        // awaitAll fails on the first loader exception, and coroutineScope then cancels the
        // loaders still running.
        range.map { page ->
            async {
                StalkerPageLoader(page, service, portal, api, auth, token, collector)()
            }
        }.awaitAll()
    }
}
