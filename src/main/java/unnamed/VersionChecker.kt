package unnamed

/**
 * The running app's version, as the update dialog shows it ("v1.2 → v1.3"): AppConfig2's, which the start
 * sets before any dialog shows (read once, when the dialog first needs it).
 */
object VersionChecker {
    @JvmField
    val currentVersion: String = AppConfig2.versionName
}
