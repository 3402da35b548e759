/*
 * Passes a Firestore snapshot's data, or an empty map when it has none, to portal processing.
 */
package unnamed

import com.google.firebase.firestore.DocumentSnapshot

suspend fun saveDocumentCoroutine(
    collectionName: String,
    documentId: String,
    document: DocumentSnapshot
) {
    PortalProvisioning.processPortalDoc(collectionName, documentId, document.data ?: emptyMap())
}
