/*
 * Runs PortalExpiryFetch for the portal on the IO dispatcher, and only when that returns does it
 * increment the Number held in counter.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshPortal(
    portal: Portal,
    counter: MutableState<Any?>,
) {
    withContext(Dispatchers.IO, PortalExpiryFetch(portal, null))
    counter.value = (counter.value as Number).toInt() + 1
}
