package unnamed

import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.shortcode.ShortCodeFailover
import com.prisator.x.client.data.shortcode.ShortCodePrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Switches the session to [portal]: resolves the portal to use, loads its categories
 * and makes it the active portal.
 *
 * Returns the id of the requested portal paired with the number of loaded categories.
 */
internal class PortalSwitchAction(
    private val screen: PortalViewModel2,
    private val portal: Portal,
) : suspend (CoroutineScope) -> Pair<Long, Int> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Long, Int> {
        // Cleared first so no state from the previous portal survives a switch that fails later
        // on.
        SessionStore.reset()

        // Portals added through a short code may fail over to another reachable portal
        val target = if (ShortCodePrefs.get(portal.id) == null) {
            portal
        } else {
            ShortCodeFailover.pickReachable(screen.app, portal) ?: portal
        }

        val resolved = screen.resolvePortal(target)
        // The portal is persisted only when resolution changed its connection details.
        if (resolved.url != portal.url || resolved.type != portal.type ||
            resolved.username != portal.username || resolved.password != portal.password
        ) {
            screen.portalRepository.update(resolved)
        }

        val categories = withContext(Dispatchers.IO, CategoryListFetch(resolved, screen.contentRepository, true))
        // An empty category list aborts the switch by throwing, before the portal is marked used
        // or made active.
        check(categories.isNotEmpty()) { "empty body" }

        screen.portalRepository.markUsed(portal.id)

        SessionStore.activePortal = resolved.copy(isActive = true)
        SessionStore.categories = categories
        screen.viewModelScope.launch(block = PortalSwitchFollowUp(screen, resolved))

        // This is the id of the requested portal, even when failover picked another one.
        return portal.id to categories.size
    }
}
