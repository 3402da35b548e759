/*
 * Fetches a portal's expiry using its Xtream credentials on the IO dispatcher, ignoring the result
 * and any exception.
 */
package unnamed

import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PortalsViewModel.portalFetchCoroutine2(portal: Portal) {
    runCatching {
        withContext(Dispatchers.IO) { contentRepo.fetchPortalExpiryFromXtream(portal.url, portal.username, portal.password) }
    }
}
