/*
 * Activates a portal. It clears the session, loads the portal's categories on the IO dispatcher
 * and fails if none come back. Otherwise it syncs the portal, stores it in SessionStore as active
 * together with the categories, and starts a refresh in the caller's scope. It returns the portal
 * id paired with the category count.
 */
package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PortalSessionInit(
    private val repository: PortalsViewModel,
    private val portal: Portal,
    private val portalId: Long
) {
    suspend fun run(scope: CoroutineScope): Pair<Long, Int> {
        SessionStore.reset()
        val categories = withContext(Dispatchers.IO) {
            PlaylistLoader(portal, repository.contentRepo, true).load()
        }
        // An empty result throws IllegalStateException before the portal is synced or stored,
        // leaving the session in its reset state.
        if (categories.isEmpty()) {
            error("empty body")
        }
        repository.portalRepo.syncPortal(portalId)
        SessionStore.activePortal = portal.copy(active = true)
        SessionStore.categories = categories
        // The refresh is launched rather than awaited, so run returns while it is still going.
        scope.launch {
            PortalRefreshTask(
                repository = repository,
                portal = portal
            ).run()
        }
        val categoriesSize = categories.size
        return portalId to categoriesSize
    }
}
