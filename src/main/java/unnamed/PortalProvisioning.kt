package unnamed

import android.util.Log

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.google.firebase.Timestamp
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Adds portals pushed from the panel through Firestore to the local portal repository and
 * reports the outcome back on the provisioning doc.
 */
object PortalProvisioning {
    private const val TAG = "PortalProvisioning"
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val pending = mutableSetOf<String>()
    var listener: ListenerRegistration? = null

    /** Latest activation state of a panel-pushed portal. */
    private val _status = MutableStateFlow<ActivationState>(ActivationState.Idle)
    val status: StateFlow<ActivationState> =
        _status.asStateFlow()

    /** Deletes the local portal named by `portalName`, if there is one, then deletes the
     *  Firestore doc. Errors while looking up or deleting the local portal are ignored. */
    suspend fun removePortal(provisioningId: String, portalDocKey: String, data: Map<String, Any?>) {
        runCatching {
            val name = data["portalName"] as? String
            val repo = AppCoreXApp.get().portalRepo
            // Give up on the lookup after 1.5 s so the doc still gets removed.
            val all = withTimeoutOrNull(1500L) {
                repo.all()
            }
            // When there is no name or the lookup timed out, nothing is deleted locally.
            val match = all?.firstOrNull { name != null && it.name == name }
            if (match != null) repo.delete(match.id)
        }
        // This runs even if the local delete failed, and the returned Task is not awaited.
        Firebase.firestore.collection("provisioning")
            .document(provisioningId)
            .collection("portals")
            .document(portalDocKey)
            .delete()
    }

    /**
     * Parses the doc, adds the portal locally and writes "added" or "failed" back to the doc.
     * Errors from the add are reported on the doc rather than thrown.
     */
    suspend fun processPortalDoc(
        provisioningId: String,
        portalDocKey: String,
        data: Map<String, Any?>,
    ) {
        val portal = parsePortal(data)
        if (portal == null) {
            Log.w(TAG, "parsePortal returned null — type=${data["type"]} url=${data["url"]}")
            markStatus(provisioningId, portalDocKey, "failed", "could not parse portal fields")
            return
        }
        // A STALKER portal without a MAC takes the device's active MAC, when one is set.
        val finalPortal = if (portal.type == PortalType.STALKER && portal.mac.isNullOrBlank()) {
            // If the lookup fails, the portal keeps its blank MAC.
            val profileMac = runCatching {
                AppCoreXApp.get().macIdRepo.getActiveMac()?.mac
            }.getOrNull()
            if (!profileMac.isNullOrBlank()) portal.copy(mac = profileMac) else portal
        } else portal

        try {
            val repo = AppCoreXApp.get().portalRepo
            val newId = repo.add(finalPortal)
            // Only a positive id counts as added. Zero or a negative id goes through the catch and
            // is reported as "failed".
            if (newId > 0L) {
                // Loading is published before the doc is marked "added".
                _status.value = ActivationState.Loading(
                    portalId = newId,
                    portalName = finalPortal.name,
                    startedAtMs = System.currentTimeMillis(),
                )
                // The UI starts the activation itself once it sees the "added" status.
                markStatus(provisioningId, portalDocKey, "added", null)
                android.util.Log.d(TAG, "markStatus(added) queued — UI will trigger full activation now")
            } else {
                throw IllegalStateException("repo.add returned non-positive id=$newId")
            }
        } catch (t: Throwable) {
            Log.w(TAG, "add portal failed: ${t.message}", t)
            markStatus(provisioningId, portalDocKey, "failed", t.message ?: "add failed")
        }
    }

    /**
     * Returns null for a missing map, an unknown type or a blank URL. The type is matched
     * case-insensitively, and "MAG" maps to STALKER.
     */
    private fun parsePortal(data: Map<String, Any?>?): Portal? {
        if (data == null) return null
        val typeStr = (data["type"] as? String)?.uppercase()
        val type = when (typeStr) {
            "STALKER", "MAG" -> PortalType.STALKER
            "XTREAM" -> PortalType.XTREAM
            "M3U" -> PortalType.M3U
            else -> null
        } ?: return null
        val rawName = data["name"] as? String
        // A missing or blank name becomes "Web Portal".
        val name = rawName?.takeIf { it.isNotBlank() } ?: "Web Portal"
        var url = (data["url"] as? String)?.trim().orEmpty()
        if (url.isBlank()) return null
        // The panel's type can be wrong: an M3U entry whose URL looks like a Stalker portal
        // is loaded as STALKER.
        val effectiveType = run {
            val lower = url.lowercase().trimEnd('/')
            val looksStalker = lower.endsWith("/c") ||
                    lower.contains("/stalker_portal/") ||
                    lower.contains("portal.php")
            // Only M3U is overridden; XTREAM and STALKER are kept as the panel sent them.
            if (type == PortalType.M3U && looksStalker) PortalType.STALKER else type
        }
        if (effectiveType != type) {
            Log.w(TAG, "type override: panel said $type but URL '$url' looks like $effectiveType")
        }
        return Portal(
            name = name,
            type = effectiveType,
            url = url,
            username = data["username"] as? String,
            password = data["password"] as? String,
            mac = data["mac"] as? String,
            m3uUrl = data["m3uUrl"] as? String,
        )
    }

    /**
     * The merge keeps the doc's other fields. A null message writes no "message" field, so an
     * earlier message stays. The write is not awaited.
     */
    private fun markStatus(provisioningId: String, portalDocKey: String, status: String, message: String?) {
        val payload = mutableMapOf<String, Any>("status" to status, "updatedAt" to Timestamp.now())
        if (message != null) payload["message"] = message
        Firebase.firestore.collection("provisioning")
            .document(provisioningId)
            .collection("portals")
            .document(portalDocKey)
            .set(payload, SetOptions.merge())
    }

    /** [_status] under the name the Firestore listener sets. */
    val mutableStatus: MutableStateFlow<ActivationState> get() = _status

    /**
     * Listens on `provisioning/{provisioningId}/portals` (the id is the device's MAC, as the panel's
     * link sends it): a pending document adds its portal, a deleted one removes it (FirestoreEventListener).
     * A second call replaces the listener.
     */
    fun attach(provisioningId: String) {
        listener?.remove()
        _status.value = ProvisioningState.Waiting
        listener = Firebase.firestore.collection("provisioning")
            .document(provisioningId)
            .collection("portals")
            .addSnapshotListener(FirestoreEventListener(provisioningId, 1))
    }
}
