// Stand-in for com.google.firebase.firestore.DocumentSnapshot, QuerySnapshot, SnapshotMetadata and
// FirebaseFirestoreException of firebase-firestore (not served here), with the members the app calls.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

/** A document as it was when the snapshot was taken; [data] is null when it does not exist. */
class DocumentSnapshot internal constructor(val id: String, private val fields: Map<String, Any?>?) {
    /** Writes are committed at once (no server), so no snapshot has pending writes. */
    val metadata = SnapshotMetadata(hasPendingWrites = false)

    /** A copy of the fields; changing it changes nothing stored. */
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any?>?
        get() = fields?.let { DocumentStore.normalize(it) as Map<String, Any?> }

    fun exists(): Boolean = fields != null

    /** The value at [field], a dotted path into nested maps such as `subscription.activeUntil`. */
    operator fun get(field: String): Any? {
        var value: Any? = fields
        for (name in field.split('.')) {
            value = (value as? Map<*, *>)?.get(name) ?: return null
        }
        return DocumentStore.normalize(value)
    }

    fun getLong(field: String): Long? = when (val value = get(field)) {
        null -> null
        is Number -> value.toLong()
        else -> throw RuntimeException("Field '$field' is not a java.lang.Number")
    }

    fun getString(field: String): String? = when (val value = get(field)) {
        null -> null
        is String -> value
        else -> throw RuntimeException("Field '$field' is not a java.lang.String")
    }
}

/** The documents of a collection, ordered by id. */
class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class SnapshotMetadata internal constructor(private val hasPendingWrites: Boolean) {
    fun hasPendingWrites(): Boolean = hasPendingWrites
}

class FirebaseFirestoreException(message: String, cause: Throwable) : FirebaseException(message, cause)
