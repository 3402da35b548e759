package unnamed

import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.shortcode.ShortCodeFailover
import com.prisator.x.client.data.shortcode.ShortCodePrefs
import com.prisator.x.client.data.net.PortalErrors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout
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
    private val screen: PortalsViewModel,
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

        SessionStore.activePortal = resolved.copy(active = true)
        SessionStore.categories = categories
        screen.viewModelScope.launch(block = PortalSwitchFollowUp(screen, resolved))

        // This is the id of the requested portal, even when failover picked another one.
        return portal.id to categories.size
    }
}

/** Switches to [portal] (PortalSwitchAction) in the caller's coroutine: its id and category count. */
internal suspend fun loadPortal(viewModel: PortalsViewModel, portal: Portal): Pair<Long, Int> =
    coroutineScope { PortalSwitchAction(viewModel, portal).invoke(this) }

/**
 * The body of the view model's startSession job: the switch to [portal] with its states (loading,
 * then the loaded portal or the error), within the switch timeout.
 */
internal suspend fun SessionStarter(viewModel: PortalsViewModel, portal: Portal) {
    viewModel.messageState.value = LoadingState
    val result = runCatching { withTimeout(viewModel.SWITCH_TIMEOUT_MS) { loadPortal(viewModel, portal) } }
    result.exceptionOrNull()?.let { if (it is CancellationException && it !is TimeoutCancellationException) throw it }
    viewModel.messageState.value = result.fold(
        onSuccess = { (portalId, count) -> ActivatedState(portalId, count) },
        onFailure = {
            if (it is TimeoutCancellationException) {
                ErrorState("Portal did not respond in 30 seconds. Tap Reset and try again.")
            } else {
                ErrorState(PortalErrors.translate(it, portal.type))
            }
        },
    )
    viewModel.currentJob = null
}

/** What follows a switch in the background: the portal's account details (expiry) are fetched again. */
internal fun PortalSwitchFollowUp(viewModel: PortalsViewModel, portal: Portal): suspend CoroutineScope.() -> Unit =
    { refreshPortal(viewModel, portal) }
