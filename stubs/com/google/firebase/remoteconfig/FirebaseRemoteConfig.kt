// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig and
// FirebaseRemoteConfigSettings of firebase-config (not served here), with the members the app calls.
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.prisator.x.stubs.LocalJson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves the app's defaults plus the values of a local source that stands for the console: the JSON
 * object in the file named by the system property `appcore.remoteconfig.file` (else
 * `remote-config.json` in the app's files dir, if there), overridden key by key by system properties
 * `appcore.remoteconfig.<key>`. As with the real SDK, a fetched value shows only once activated; the
 * source as read at first use stands for the values the real SDK activated in an earlier run. Reading
 * a local source costs nothing, so every fetch reads it, whatever the minimum fetch interval.
 */
class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var active: Map<String, String> = readSource()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        Log.d(TAG, "minimum fetch interval ${settings.minimumFetchIntervalInSeconds} s (not needed: the source is local)")
        return Tasks.forResult(null)
    }

    /** Values are kept as text, as the real SDK does. */
    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = if (value is ByteArray) String(value) else value.toString() }
        return Tasks.forResult(null)
    }

    /** True when the fetched values differ from the active ones and were activated. */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = readSource()
        if (fetched == active) return Tasks.forResult(false)
        active = fetched
        Log.d(TAG, "activated ${fetched.keys}")
        return Tasks.forResult(true)
    }

    /** Active value, else default, read as the real SDK reads booleans; false when neither is one. */
    @Synchronized
    fun getBoolean(key: String): Boolean {
        for (text in listOfNotNull(active[key], defaults[key])) {
            if (TRUE.matches(text)) return true
            if (FALSE.matches(text)) return false
        }
        return false
    }

    @Synchronized
    fun getLong(key: String): Long =
        listOfNotNull(active[key], defaults[key]).firstNotNullOfOrNull { it.trim().toLongOrNull() } ?: 0L

    @Synchronized
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    /** The file's values as text (arrays and objects as JSON), then the system properties over them. */
    private fun readSource(): Map<String, String> {
        val values = HashMap<String, String>()
        val file = LocalJson.file(FILE_PROPERTY, "remote-config.json")
        LocalJson.read(file)?.let { json ->
            for (key in json.keys()) {
                when (val value = json.get(key)) {
                    JSONObject.NULL -> Unit
                    is JSONObject, is JSONArray, is String, is Number, is Boolean -> values[key] = value.toString()
                }
            }
        }
        for (name in System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PROPERTY_PREFIX) && name != FILE_PROPERTY) {
                values[name.removePrefix(PROPERTY_PREFIX)] = System.getProperty(name)
            }
        }
        return values
    }

    companion object {
        private const val TAG = "RemoteConfigStandIn"
        private const val PROPERTY_PREFIX = "appcore.remoteconfig."
        private const val FILE_PROPERTY = "appcore.remoteconfig.file"
        private val TRUE = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val FALSE = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings private constructor(internal val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        /** Twelve hours unless set, as with the real SDK. */
        var minimumFetchIntervalInSeconds: Long = 12 * 3600L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
