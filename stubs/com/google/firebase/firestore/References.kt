// Stand-in for com.google.firebase.firestore.CollectionReference, DocumentReference, SetOptions,
// EventListener and ListenerRegistration of firebase-firestore (not served here), with the members
// the app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

/** A collection such as `devices` or `provisioning/{id}/portals`. */
class CollectionReference internal constructor(private val path: String) {
    init {
        require(path.isNotEmpty() && path.split('/').let { s -> s.size % 2 == 1 && s.none { it.isEmpty() } }) {
            "Invalid collection reference. Collection references must have an odd number of segments, but $path has ${path.split('/').size}"
        }
    }

    fun document(documentPath: String): DocumentReference = DocumentReference("$path/$documentPath")

    /** Fires with every document of the collection now and after each change to one of them. */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        DocumentStore.listen(path, listener) { QuerySnapshot(DocumentStore.children(path)) }
}

/** A document such as `devices/{MAC}` or `users/{uid}/devices/{id}`. */
class DocumentReference internal constructor(private val path: String) {
    init {
        require(path.split('/').let { s -> s.size % 2 == 0 && s.none { it.isEmpty() } }) {
            "Invalid document reference. Document references must have an even number of segments, but $path has ${path.split('/').size}"
        }
    }

    private val id = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = CollectionReference("$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    /** [data] is a map of fields; with [SetOptions.merge] it is merged into the present fields. */
    fun set(data: Any, options: SetOptions): Task<Void> {
        require(data is Map<*, *>) { "The stand-in stores maps only, not ${data.javaClass.name}" }
        @Suppress("UNCHECKED_CAST")
        return commit(DocumentStore.normalize(data) as Map<String, Any?>, options.isMerge)
    }

    fun delete(): Task<Void> = commit(null, merge = false)

    /** Fires with the document now and after each change to it. */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        DocumentStore.listen(path, listener, ::snapshot)

    private fun snapshot() = DocumentSnapshot(id, DocumentStore.read(path))

    private fun commit(data: Map<String, Any?>?, merge: Boolean): Task<Void> = try {
        DocumentStore.write(path, data, merge)
        Tasks.forResult(null)
    } catch (e: IOException) {
        Tasks.forException(FirebaseFirestoreException("write of $path not saved: ${e.message}", e))
    }
}

class SetOptions private constructor(internal val isMerge: Boolean) {
    companion object {
        private val MERGE = SetOptions(true)

        @JvmStatic
        fun merge(): SetOptions = MERGE
    }
}

/** Contravariant, so one listener of `Any` (the app's FirestoreEventListener) serves every kind. */
fun interface EventListener<in T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}
