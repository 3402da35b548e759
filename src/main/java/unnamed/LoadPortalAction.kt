/*
 * When the state holds PortalLoadedState, fetches that portal by id from the app container's
 * repository and connects the view model to it.
 */
package unnamed

import androidx.compose.runtime.State
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Portal

private suspend fun loadPortalAction(
    viewModel: PortalsViewModel,
    portalState: State<AbstractPlaceholder>
) {
    val portalLoadedState = portalState.value as? PortalLoadedState ?: return

    // Any exception while fetching, or a null portal, ends the call without connecting.
    val portal: Portal = runCatching {
        val container = AppCoreXApp.container
        val portalRepo = container.portalRepo

        portalRepo.fetchPortal(portalLoadedState.portalId)
    }.getOrNull() ?: return
    viewModel.connect(portal)
}
