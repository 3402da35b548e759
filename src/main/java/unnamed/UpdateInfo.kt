package unnamed

/** An app update as the update manifest (or the cached gate) describes it. */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val apkUrl: String,
    @JvmField val changelog: String,
    @JvmField val forceUpdate: Boolean,
    @JvmField val minSupportedVersion: Int,
) {
    /** The version code offered; a dismissed update popup shows again for a newer one. */
    val latestVersion: Int get() = versionCode
}
