package unnamed

import com.prisator.x.client.data.model.Portal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the portal fetch on the IO dispatcher; any failure is swallowed.
suspend fun refreshPortal(store: PortalsViewModel, portal: Portal) {
    // The loader is read before switching threads, so the fetch uses that instance.
    runCatching {
        val loader = store.contentLoader
        withContext(Dispatchers.IO, PortalFetchTask(loader, null, portal))
    }
}

/** The expiry fetch of [portal] (PortalExpiryFetcher) as the block refreshPortal runs on the IO dispatcher. */
internal fun PortalFetchTask(
    loader: SeriesRepository2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    portal: Portal,
): suspend CoroutineScope.() -> Long? = { PortalExpiryFetcher(loader, portal).fetch() }

/** refreshPortal as the task PortalSessionInit starts after an activation. */
class PortalRefreshTask(private val repository: PortalsViewModel, private val portal: Portal) {
    suspend fun run() = refreshPortal(repository, portal)
}

/** The body of the view model's refreshAccount job: the portal's account details fetched again. */
internal suspend fun RefreshAccountJob(viewModel: PortalsViewModel, portal: Portal) = refreshPortal(viewModel, portal)
