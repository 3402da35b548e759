// Stand-in for the Firestore backend (firebase-firestore is not served here): the documents of the
// database, kept in memory and in a local JSON file, and the snapshot listeners on them.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.Timestamp
import com.prisator.x.stubs.LocalJson
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * All documents by path (`devices/AA:BB:CC:DD:EE:FF`, `provisioning/p1/portals/d1`, ...). The file
 * is the system property `appcore.firestore.file`, else `firestore.json` in the app's files dir: one
 * JSON object from document path to the document's fields. There is no server to wait for, so every
 * write is committed at once; listeners hear of each change (and of the state at registration) on
 * the main thread, as with the real SDK.
 */
internal object DocumentStore {
    private const val TAG = "FirestoreStandIn"
    private const val FILE_PROPERTY = "appcore.firestore.file"

    private val docs = TreeMap<String, Map<String, Any?>>()
    private var loadedFrom: File? = null
    private val listeners = CopyOnWriteArrayList<Registration<*>>()
    private val mainThread by lazy { Handler(Looper.getMainLooper()) }

    /** The fields of the document at [path], null when it does not exist. */
    @Synchronized
    fun read(path: String): Map<String, Any?>? {
        load()
        return docs[path]
    }

    /**
     * Writes [data] to the document at [path] ([merge]: into its present fields, nested maps
     * included), or deletes it when [data] is null. Listeners are told only when the document
     * changed. Throws [IOException] when the file cannot be written; the change stays in memory.
     */
    @Synchronized
    fun write(path: String, data: Map<String, Any?>?, merge: Boolean) {
        val file = load()
        val old = docs[path]
        val new = when {
            data == null -> null
            merge && old != null -> merged(old, data)
            else -> data
        }
        if (new == old) return
        if (new == null) docs.remove(path) else docs[path] = new
        for (registration in listeners) {
            if (registration.path == path || registration.path == parentOf(path)) registration.post()
        }
        LocalJson.write(file, JSONObject().also { json -> docs.forEach { (p, fields) -> json.put(p, LocalJson.toJson(fields)) } })
    }

    /** The documents directly in the collection at [collectionPath], by document id. */
    @Synchronized
    fun children(collectionPath: String): List<DocumentSnapshot> {
        load()
        return docs.entries
            .filter { parentOf(it.key) == collectionPath }
            .map { DocumentSnapshot(it.key.substringAfterLast('/'), it.value) }
    }

    /**
     * Registers [listener] for the document or collection at [path]; [snapshot] makes the value it
     * is given. It hears of the present state at once.
     */
    fun <T> listen(path: String, listener: EventListener<T>, snapshot: () -> T): ListenerRegistration {
        val registration = Registration(path, snapshot, listener)
        listeners += registration
        synchronized(this) { registration.post() }
        return registration
    }

    /** Firestore values: whole numbers as [Long], [Date] as [Timestamp], maps with String keys. */
    fun normalize(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double, is Timestamp -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Date -> Timestamp(value)
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { map ->
            value.forEach { (k, v) ->
                require(k is String) { "Maps with non-String keys are not supported" }
                map[k] = normalize(v)
            }
        }
        is List<*> -> value.map(::normalize)
        is Array<*> -> value.map(::normalize)
        else -> throw IllegalArgumentException("Unsupported value type: ${value.javaClass.name}")
    }

    private fun parentOf(path: String): String = path.substringBeforeLast('/', "")

    @Suppress("UNCHECKED_CAST")
    private fun merged(old: Map<String, Any?>, new: Map<String, Any?>): Map<String, Any?> {
        val out = LinkedHashMap(old)
        for ((key, value) in new) {
            val present = out[key]
            out[key] = if (present is Map<*, *> && value is Map<*, *>) {
                merged(present as Map<String, Any?>, value as Map<String, Any?>)
            } else {
                value
            }
        }
        return out
    }

    /** Reads the file when the setting names another one than the documents came from. */
    private fun load(): File {
        val file = LocalJson.file(FILE_PROPERTY, "firestore.json")
        if (file != loadedFrom) {
            docs.clear()
            LocalJson.read(file)?.let { json ->
                for (path in json.keys()) {
                    val fields = LocalJson.toValue(json.get(path))
                    if (fields is Map<*, *>) {
                        @Suppress("UNCHECKED_CAST")
                        docs[path] = normalize(fields) as Map<String, Any?>
                    } else {
                        Log.w(TAG, "$file: $path is not an object, skipped")
                    }
                }
            }
            loadedFrom = file
            Log.d(TAG, "${docs.size} documents from $file")
        }
        return file
    }

    /** One listener; events are made under the store's lock and delivered in order. */
    private class Registration<T>(
        val path: String,
        val snapshot: () -> T,
        val listener: EventListener<T>,
    ) : ListenerRegistration {
        @Volatile
        private var removed = false

        fun post() {
            val value = snapshot()
            mainThread.post { if (!removed) listener.onEvent(value, null) }
        }

        override fun remove() {
            removed = true
            listeners -= this
        }
    }
}
