package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The version and maintenance gate: the installed version, the gate state that MainContent
 * follows, and its cache in prefs `firebase_gate` (restored by AppCoreXApp at start).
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
}

/** The name AppCoreXApp uses for the gate. */
typealias FirebaseGate = AppConfig2
