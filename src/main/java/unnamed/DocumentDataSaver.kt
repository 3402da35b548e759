/*
 * Hands a Firestore document's collection, ID and field map to PortalProvisioning.removePortal.
 */
package unnamed

import com.google.firebase.firestore.DocumentSnapshot

/**
 * Passes the fields of [snapshot] to [PortalProvisioning.removePortal].
 */
class DocumentDataSaver(
    private val collection: String,
    private val documentId: String,
    private val snapshot: DocumentSnapshot,
) {
    suspend fun save(): Unit {
        // A snapshot with no data, such as a missing document, is sent as an empty map.
        PortalProvisioning.removePortal(
            collection, documentId, snapshot.data ?: emptyMap(),
        )
    }
}
