package unnamed

import com.prisator.x.client.AppCoreXApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.StateFlow
import unnamed.ProvisioningState.Failed as FailedState

/*
 * The state of Add via Web (QR provisioning), written from its callers: PortalProvisioning publishes it
 * (as ActivationState), the Firestore listener sets Failed on a listener error (as ProvisioningStatus),
 * and AddViaWebPanel shows it (ProvisioningStates.status).
 */

/** Where a portal pushed from the web panel stands. */
sealed class ProvisioningState {
    /** No listener attached yet. */
    object IdleState : ProvisioningState()

    /** Listening on `provisioning/{id}/portals` for the web panel's documents. */
    object Waiting : ProvisioningState()

    /** The portal [portalId] ([portalName]) was saved; its activation starts at [startedAtMs]. */
    data class LoadingPortal(val portalId: Long, val portalName: String, val startedAtMs: Long) : ProvisioningState()

    /** The portal [name] was activated at [at]. */
    data class Added(val name: String, val at: Long) : ProvisioningState()

    /** The listener or the portal's add failed with [reason]. */
    data class Failed(val reason: String) : ProvisioningState()

    /** The states under the calls PortalProvisioning and the listener make through ActivationState / ProvisioningStatus. */
    companion object {
        val Idle: ProvisioningState get() = IdleState
        fun Loading(portalId: Long, portalName: String, startedAtMs: Long): ProvisioningState =
            LoadingPortal(portalId, portalName, startedAtMs)
        fun Failed(reason: String): ProvisioningState = FailedState(reason)
    }
}

/** [ProvisioningState] under the names PortalProvisioning and the listener use. */
typealias ActivationState = ProvisioningState
typealias ProvisioningStatus = ProvisioningState

/** The provisioning state as the panel reads it. */
object ProvisioningStates {
    val status: StateFlow<ProvisioningState> get() = PortalProvisioning.status
}

/** The device's identity as the web panel knows it: the active device ID (MAC) in upper case, "—" when none is set. */
object MacProvider {
    val identity: String
        get() = runBlocking(Dispatchers.IO) {
            runCatching { AppCoreXApp.instance.macIdRepo.getActiveMac()?.mac?.uppercase() }.getOrNull()
        } ?: "—"
}
