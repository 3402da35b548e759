package unnamed

import org.json.JSONObject

/** An app update as the update manifest, Remote Config `app_update` or the cached gate describe it. */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val apkUrl: String,
    @JvmField val changelog: String,
    @JvmField val forceUpdate: Boolean,
    @JvmField val minSupportedVersion: Int,
) {
    /** The version offered, as the update card and dialog show it; a dismissed popup shows again for a newer one. */
    @JvmField
    val latestVersion: String = versionName

    /** [latestVersion] under the name the update dialog reads. */
    @JvmField
    val version: String = versionName

    /** Where the APK is downloaded from. */
    @JvmField
    val downloadUrl: String = apkUrl

    /** What changed, shown under the update card. */
    @JvmField
    val notes: String = changelog

    /** The JSON form that the manifest and Remote Config use and the gate cache keeps. */
    fun toJson(): String = JSONObject()
        .put("version_code", versionCode)
        .put("version_name", versionName)
        .put("apk_url", apkUrl)
        .put("changelog", changelog)
        .put("force_update", forceUpdate)
        .put("min_supported_version", minSupportedVersion)
        .toString()

    companion object {
        /** Reads the JSON form; null when it is not JSON or names no version (`{}`, the default). */
        fun fromJson(json: String?): UpdateInfo? {
            if (json.isNullOrBlank()) return null
            val obj = runCatching { JSONObject(json) }.getOrNull() ?: return null
            val info = UpdateInfo(
                obj.optInt("version_code", 0),
                obj.optString("version_name", ""),
                obj.optString("apk_url", ""),
                obj.optString("changelog", ""),
                obj.optBoolean("force_update", false),
                obj.optInt("min_supported_version", 0),
            )
            return info.takeIf { it.versionCode > 0 || it.minSupportedVersion > 0 }
        }
    }
}
