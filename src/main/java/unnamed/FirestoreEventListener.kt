package unnamed

import android.content.Context
import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.launch

// mode selects which listener this instance serves; state is that listener's payload
class FirestoreEventListener(
    private val state: Any,
    private val mode: Int
) : EventListener<Any> {
    override fun onEvent(value: Any?, error: FirebaseFirestoreException?) {
        when (mode) {
            0 -> FirebaseFirestore.h(state as Runnable, value as Void?, error)
            1 -> {
                val snapshot = value as QuerySnapshot?
                if (error != null) {
                    // An error stops processing; status becomes Failed with the message or a
                    // fallback text.
                    Log.w("PortalProvisioning", "listener error: ${error.message}")
                    PortalProvisioning.mutableStatus.value = ProvisioningStatus.Failed(error.message ?: "listener failed")
                    return
                }
                val portalId = state as String
                val docs = snapshot?.documents ?: emptyList()
                docs.forEach { doc ->
                    val firestoreStatus = doc.getString("status") ?: "pending"
                    // A missing status counts as pending; a document is not saved again while its
                    // id stays in the pending set.
                    if (firestoreStatus == "pending" && doc.id !in PortalProvisioning.pending) {
                        PortalProvisioning.pending += doc.id
                        PortalProvisioning.scope.launch { saveDocumentCoroutine(portalId, doc.id, doc) }
                    }
                    // Deleted documents have no set check, so every snapshot containing them
                    // launches another save.
                    if (firestoreStatus == "deleted") {
                        PortalProvisioning.scope.launch { documentDataSaver(portalId, doc.id, doc) }
                    }
                }
            }
            else -> {
                val doc = value as DocumentSnapshot?
                if (error != null) {
                    // Errors here are only logged; trial status is left unchanged.
                    SvgUtils.logWarning("listener error: ", error.message, "TrialController")
                    return
                }
                // A null or nonexistent document has nothing to sync.
                if (doc == null || !doc.exists()) return
                (state as Context).applicationContext
                // local writes not yet acknowledged by the server are ignored
                if (!doc.metadata.hasPendingWrites()) {
                    TrialController.scope.launch { syncTrialStatus(doc) }
                }
            }
        }
    }
}
