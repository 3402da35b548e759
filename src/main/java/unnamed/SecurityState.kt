package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the security probes found ("root", "emulator", "vpn", "sniffer:<package>",
 * "custom:<entry>"...); the app is blocked while [reasons] is not empty.
 */
data class SecurityStatus(val reasons: List<String>) {
    /** The findings as the block screen lists them. */
    val issues: List<String> get() = reasons
}

/** The last run of AppBootstrap.runSecurityProbes; null until it has run (not blocked). */
object SecurityState {
    val state: MutableStateFlow<SecurityStatus?> = MutableStateFlow(null)

    val result: StateFlow<SecurityStatus?> get() = state
}

/** The device checks of [SecurityChecks] under the names AppBootstrap.runSecurityProbes uses. */
object SecurityGuard {
    fun isRooted(): Boolean = SecurityChecks.isRooted()

    fun isEmulator(): Boolean = SecurityChecks.isEmulator()

    fun isVpnActive(): Boolean = SecurityChecks.isVpnActive()

    fun isFridaPresent(): Boolean = SecurityChecks.isFridaPresent()

    /** Traffic capture and sniffer apps. */
    val snifferPackages: List<String> get() = SecurityChecks.captureToolPackages

    /** Patchers and game hacking tools. */
    val hackingToolPackages: List<String> get() = SecurityChecks.hackToolPackages

    fun findInstalledPackage(context: Context, packages: List<String>): String? =
        SecurityChecks.findInstalledPackage(context, packages)

    /** The Remote Config `sec_custom_blocklist` entry that this device's Build fields match, if any. */
    fun customBlockReason(): String? = SecurityChecks.findDeviceBlocklistMatch()
}
