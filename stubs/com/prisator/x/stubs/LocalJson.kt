// Stand-in helper, no library counterpart: where the Firebase stand-ins (Firestore, Auth, Remote
// Config) keep their data on this machine, and the JSON form of that data.
package com.prisator.x.stubs

import android.content.Context
import android.util.Log
import com.google.firebase.Timestamp
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException

internal object LocalJson {
    private const val TAG = "StandIn"

    /** Key of the object that holds a [Timestamp] in the files: `{"__timestamp": {"seconds": s, "nanoseconds": n}}`. */
    private const val TIMESTAMP_KEY = "__timestamp"

    /**
     * The file named by the system property [property], else [defaultName] in the app's files dir
     * (or in `<java.io.tmpdir>/appcore-stubs` when no application is running). Read on every call,
     * so a changed setting takes effect at the next access.
     */
    fun file(property: String, defaultName: String): File {
        System.getProperty(property)?.takeIf { it.isNotBlank() }?.let { return File(it) }
        val app = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        }.getOrNull()
        val dir = app?.filesDir ?: File(System.getProperty("java.io.tmpdir"), "appcore-stubs")
        return File(dir, defaultName)
    }

    /** The object in [file]; null when the file is missing or is not a JSON object (logged). */
    fun read(file: File): JSONObject? {
        if (!file.isFile) return null
        return try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            Log.w(TAG, "ignoring unreadable $file: ${e.message}")
            null
        }
    }

    /** Writes [json] to [file] through a temporary file, so a reader never sees half a file. */
    @Throws(IOException::class)
    fun write(file: File, json: JSONObject) {
        file.absoluteFile.parentFile?.mkdirs()
        val tmp = File(file.absolutePath + ".tmp")
        tmp.writeText(json.toString(2))
        if (!tmp.renameTo(file)) {
            file.delete()
            if (!tmp.renameTo(file)) throw IOException("cannot write $file")
        }
    }

    /** JSON to plain values: objects become maps, arrays lists, whole numbers [Long]. */
    fun toValue(json: Any?): Any? = when (json) {
        null, JSONObject.NULL -> null
        is JSONObject -> {
            val ts = json.optJSONObject(TIMESTAMP_KEY)
            if (ts != null && json.length() == 1) {
                Timestamp(ts.optLong("seconds"), ts.optInt("nanoseconds"))
            } else {
                val map = LinkedHashMap<String, Any?>()
                for (key in json.keys()) map[key] = toValue(json.get(key))
                map
            }
        }
        is JSONArray -> List(json.length()) { toValue(json.get(it)) }
        is Int, is Long, is Short, is Byte -> (json as Number).toLong()
        is Float -> json.toDouble()
        else -> json
    }

    /** Plain values to JSON, the reverse of [toValue]. */
    fun toJson(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is Timestamp -> JSONObject().put(
            TIMESTAMP_KEY,
            JSONObject().put("seconds", value.seconds).put("nanoseconds", value.nanoseconds),
        )
        is Map<*, *> -> JSONObject().also { obj -> value.forEach { (k, v) -> obj.put(k.toString(), toJson(v)) } }
        is List<*> -> JSONArray().also { arr -> value.forEach { arr.put(toJson(it)) } }
        else -> value
    }
}
