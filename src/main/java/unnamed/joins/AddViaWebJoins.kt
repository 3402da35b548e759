package unnamed

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.DocumentSnapshot
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * Joins of Add via Web (QR provisioning): the names AddViaWebPanel, PortalProvisioning and the Firestore
 * listener call that no file declares.
 */

/** The soft gold of the panel's "OR OPEN THIS LINK:" and credential labels. */
val Color.GoldSoft: Color get() = Color(0xFFE8C872)

/** The group loading the panel shows: the portal section's message state. */
typealias GroupsLoadState = SectionState

/** Every saved portal, once. */
suspend fun PortalRepository.all(): List<Portal> = observeAll().first()

/** Saves a new portal; returns its row id. */
suspend fun PortalRepository.add(portal: Portal): Long = saveShortCode(portal)

/** A provisioning document marked deleted: its local portal goes (PortalProvisioning.removePortal). */
suspend fun documentDataSaver(provisioningId: String, documentId: String, snapshot: DocumentSnapshot) =
    DocumentDataSaver(provisioningId, documentId, snapshot).save()

/**
 * The panel's step once a pushed portal is saved ([ProvisioningState.LoadingPortal]): it is activated as a
 * saved portal is (its categories loaded, then the section reads Ready).
 */
fun PortalsViewModel.resyncPortal(state: ProvisioningState?) {
    if (state !is ProvisioningState.LoadingPortal) return
    viewModelScope.launch {
        val portal = portalRepo.findById(state.portalId) ?: return@launch
        activateExisting(portal)
    }
}

/** The panel's step on each group-load state: the pushed portal's activation ends as Added or Failed. */
fun PortalsViewModel.activate(groupsLoad: SectionState?) {
    val loading = PortalProvisioning.status.value as? ProvisioningState.LoadingPortal ?: return
    when (groupsLoad) {
        is ActivatedState -> if (groupsLoad.portalId == loading.portalId) {
            PortalProvisioning.mutableStatus.value = ProvisioningState.Added(loading.portalName, System.currentTimeMillis())
        }
        is ErrorState -> PortalProvisioning.mutableStatus.value = ProvisioningStatus.Failed(groupsLoad.message)
        else -> Unit
    }
}

/** A failed group load's text under the name the panel reads. */
val ErrorState.reason: String get() = message

/*
 * FirestoreEventListener's kind 2 is the compiled form of TrialController's devices/{MAC} listener (built
 * inline there): its names join to TrialController's refresh, which reads the same document.
 */

/** A warning whose message may be missing. */
fun SvgUtils.logWarning(prefix: String, message: String?, tag: String): Unit = logWarning(prefix, message.toString(), tag)

/** The scope the trial's listener syncs in. */
val TrialController.scope: kotlinx.coroutines.CoroutineScope get() = trialListenerScope
private val trialListenerScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

/** A change of the device's document: the trial status is refreshed from it. */
suspend fun syncTrialStatus(doc: DocumentSnapshot) {
    if (doc.exists()) TrialController.refreshStatus(com.prisator.x.client.AppCoreXApp.instance)
}
