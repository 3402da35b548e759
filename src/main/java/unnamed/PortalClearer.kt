/*
 * Gets the DAO from the view model's portal store and calls clearActive on it to clear the active
 * entry, returning nothing.
 */
package unnamed

import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope

/** Clears the active portal entry. */
internal class PortalClearer(private val viewModel: PortalsViewModel, private val portal: Portal) {
    suspend fun CoroutineScope.clear() {
        val store = viewModel.portalStore
        portal.id
        store.dao.clearActive()
    }
}
