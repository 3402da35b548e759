package unnamed

import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray

/**
 * The version and maintenance gate: the installed version, the gate state that MainContent
 * follows, and its cache in prefs `firebase_gate` (restored by AppCoreXApp at start, so a
 * blocked or maintenance state holds from the first frame, before any fetch).
 */
object AppConfig2 {
    lateinit var prefs: SharedPreferences

    @JvmField
    var versionName: String = ""

    var versionCode: Int = 0

    /** The update last offered, if any. */
    var updateInfo: UpdateInfo? = null

    val update: MutableStateFlow<MaintenanceState> =
        MutableStateFlow(MaintenanceState(VersionStatus.OK, "", "", null))

    val versionState: StateFlow<MaintenanceState> get() = update

    /** The gate state under the name AppCoreXApp writes it. */
    val state: MutableStateFlow<MaintenanceState> get() = update

    /** The gate cache under the name AppCoreXApp opens it. */
    var sp: SharedPreferences
        get() = prefs
        set(value) {
            prefs = value
        }

    /**
     * Decides the gate from the Remote Config values in force and caches it:
     * - `maintenance_mode` on: MAINTENANCE, with `maintenance_message` and `maintenance_eta`;
     * - else BLOCKED (the update card) when this version is listed in `blocked_versions` (its
     *   version name or code, comma-separated or a JSON array), or when `app_update` offers a newer
     *   version with `force_update`, or sets `min_supported_version` above this version;
     * - else OK, with the newer version of `app_update`, if any, offered as an optional update.
     */
    fun refreshVersion() {
        val maint = RemoteFlags.getBoolean("maintenance_mode")
        val message = RemoteFlags.getString("maintenance_message")
        val eta = RemoteFlags.getString("maintenance_eta")
        val offered = UpdateInfo.fromJson(RemoteFlags.getString("app_update"))
        val newer = offered?.takeIf { it.versionCode > versionCode }
        val listed = blockedVersions(RemoteFlags.getString("blocked_versions")).any {
            it == versionName || it == versionCode.toString()
        }
        val blocked = listed ||
            (newer != null && newer.forceUpdate) ||
            (offered != null && offered.minSupportedVersion > versionCode)
        val status = when {
            maint -> VersionStatus.MAINTENANCE
            blocked -> VersionStatus.BLOCKED
            else -> VersionStatus.OK
        }
        // The update to download from the update card: the newer one, else what was offered.
        val shown = newer ?: offered?.takeIf { blocked }
        updateInfo = shown
        update.value = MaintenanceState(status, message, eta, shown, status == VersionStatus.OK && newer != null)
        if (::prefs.isInitialized) {
            prefs.edit()
                .putBoolean("blocked", blocked)
                .putBoolean("maint", maint)
                .putString("update_json", shown?.toJson())
                .putString("maint_msg", message)
                .putString("maint_eta", eta)
                .apply()
        }
        Log.d("VersionGate", "status=$status version=$versionName($versionCode) update=${shown?.versionName}")
    }

    /** `blocked_versions`: a JSON array of strings, or names/codes separated by commas. */
    private fun blockedVersions(raw: String): List<String> {
        val text = raw.trim()
        if (text.isEmpty()) return emptyList()
        if (text.startsWith("[")) {
            val array = runCatching { JSONArray(text) }.getOrNull() ?: return emptyList()
            return (0 until array.length()).map { array.optString(it).trim() }.filter { it.isNotEmpty() }
        }
        return text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }
}

/** The name AppCoreXApp uses for the gate. */
typealias FirebaseGate = AppConfig2
