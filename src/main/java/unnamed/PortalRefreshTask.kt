package unnamed

import com.prisator.x.client.data.model.Portal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the portal fetch on the IO dispatcher; any failure is swallowed.
suspend fun refreshPortal(store: PortalController, portal: Portal) {
    // The loader is read before switching threads, so the fetch uses that instance.
    runCatching {
        val loader = store.contentLoader
        withContext(Dispatchers.IO, PortalFetchTask(loader, null, portal))
    }
}
