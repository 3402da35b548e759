package unnamed

import android.content.Context

/**
 * What AppCoreXApp learns of the device at start: performance tier, TV or mobile class, whether
 * the VLC engine can load, and safe mode ([debugOverride]), which keeps the heavier engines off.
 */
object DeviceProfile {
    lateinit var appContext: Context

    /** Total memory in MB, read at start. */
    var probeTimeMillis: Long = 0L

    var performanceTier: ThemeHolder = ThemeHolder.MID

    @JvmField
    var deviceClass: DeviceType = DeviceType.MOBILE

    val deviceType: DeviceType get() = deviceClass

    /** False once loading the VLC native library failed on this device. */
    var vlcAvailable: Boolean = true

    /** Whether a stored VLC load result was applied at start. */
    var profileLoaded: Boolean = false

    /** Safe mode. */
    @JvmField
    var debugOverride: Boolean = false

    /** Build.HARDWARE prefixes of SoC families with known decoder problems; none ships built in (the remote `buggy_soc_list` is matched in AppBootstrap.applyDeviceConfig). */
    val knownSocChips: List<String> = emptyList()

    /** Whether Build.HARDWARE matched one of [knownSocChips]. */
    var hasRunProbe: Boolean = false

    fun isCompact(): Boolean = DeviceType.isCompact()

    /** Network and file caching for the VLC engine, by performance tier. */
    fun getBufferDurationMs(): Int = when (performanceTier) {
        ThemeHolder.ULTRA_LOW -> 1500
        ThemeHolder.LOW -> 2000
        ThemeHolder.MID -> 3000
        ThemeHolder.HIGH -> 5000
    }

    /**
     * Loads the VLC native library once and records the attempt and its result in prefs
     * `device_profile`, so that a later start knows to keep VLC off (and safe mode on) where it
     * failed.
     */
    fun loadVlcLibrary(): Boolean {
        if (profileLoaded && !vlcAvailable) return false
        val prefs = appContext.getSharedPreferences("device_profile", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("vlc_load_attempted", true).putBoolean("vlc_load_succeeded", false).commit()
        val ok = runCatching { System.loadLibrary("vlcjni") }.isSuccess
        prefs.edit().putBoolean("vlc_load_succeeded", ok).apply()
        vlcAvailable = ok
        profileLoaded = true
        if (!ok) debugOverride = true
        return ok
    }
}
