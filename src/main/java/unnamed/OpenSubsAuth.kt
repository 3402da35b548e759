package unnamed

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.session.AppConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** One downloadable subtitle file from an OpenSubtitles search. */
data class OpenSubtitle(
    /** The id that `POST /download` takes. */
    val fileId: Long,
    /** ISO 639-1 code, e.g. "en". */
    val language: String,
    /** Release name, shown as the row's title. */
    val release: String,
    val downloadCount: Int,
    val hearingImpaired: Boolean,
) {
    /** The downloaded file (cache/subs), once the online subtitles dialog has fetched it. */
    var file: java.io.File? = null
}

/**
 * OpenSubtitles REST API (v1) access shared by the search and the download: the base URL, the
 * headers every call carries (the `Api-Key` and `User-Agent` from [AppConfig], plus the bearer
 * [token] once signed in) and the parsing of search answers.
 *
 * Signing in is optional: without [username] the API key alone allows search and download (with the
 * anonymous quota), and [login] leaves [token] null. The host is fixed; the `appcore.hosts` setting
 * (see `HostOverrides`) points it at another server.
 */
object OpenSubsAuth {
    const val DEFAULT_BASE_URL = "https://api.opensubtitles.com/api/v1"

    @Volatile
    var baseUrl: String = DEFAULT_BASE_URL

    /** Bearer token from the last successful [login]; null when not signed in. */
    @Volatile
    var token: String? = null
        private set

    /** OpenSubtitles account; blank means anonymous use. Changing it drops the token. */
    @Volatile
    var username: String = ""
        set(value) { field = value; token = null }

    @Volatile
    var password: String = ""
        set(value) { field = value; token = null }

    /** A request to [url] with the API headers, and the Authorization header when signed in. */
    fun requestBuilder(url: String): Request.Builder = Request.Builder().url(url).apply {
        header("Api-Key", AppConfig.openSubsApiKey)
        header("User-Agent", AppConfig.openSubsUserAgent)
        header("Accept", "application/json")
        token?.let { header("Authorization", "Bearer $it") }
    }

    /**
     * Signs in with [username]/[password] unless a token is already held or no account is set.
     * Returns whether a token is held afterwards; a failed sign-in only logs, so callers go on
     * anonymously.
     */
    @Synchronized
    fun login(): Boolean {
        if (token != null) return true
        if (username.isBlank() || AppConfig.openSubsApiKey.isBlank()) return false
        val body = JsonObject().apply {
            addProperty("username", username)
            addProperty("password", password)
        }.toString().toRequestBody("application/json".toMediaType())
        token = runCatching {
            Http.downloadClient.newCall(requestBuilder("$baseUrl/login").post(body).build()).execute().use { resp ->
                val raw = resp.body?.string().orEmpty()
                if (!resp.isSuccessful) {
                    Log.w("OpenSubs", "login HTTP ${resp.code}")
                    null
                } else {
                    JsonParser.parseString(raw).asJsonObject.get("token")?.takeIf { !it.isJsonNull }?.asString
                }
            }
        }.onFailure { Log.w("OpenSubs", "login failed: ${it.message}") }.getOrNull()
        return token != null
    }

    /** Same as [login], before a download. */
    fun ensureToken() {
        login()
    }

    /** Forgets the token, e.g. after the account changed on the server. */
    fun logout() {
        token = null
    }

    /**
     * The files of a `/subtitles` answer (`data[].attributes.files[]`), in the server's order; entries
     * without files are skipped, and anything that is not such an answer gives an empty list.
     */
    fun parseSubtitles(json: String): List<OpenSubtitle> = runCatching {
        val data = JsonParser.parseString(json).asJsonObject.getAsJsonArray("data") ?: return emptyList()
        data.mapNotNull { it.asJsonObject.getAsJsonObject("attributes") }.flatMap { attrs ->
            fun str(name: String) = attrs.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val files = attrs.getAsJsonArray("files") ?: return@flatMap emptyList()
            files.map { it.asJsonObject }.filter { it.has("file_id") }.map { file ->
                OpenSubtitle(
                    fileId = file.get("file_id").asLong,
                    language = str("language"),
                    release = str("release").ifBlank { file.get("file_name")?.asString.orEmpty() },
                    downloadCount = attrs.get("download_count")?.takeIf { !it.isJsonNull }?.asInt ?: 0,
                    hearingImpaired = attrs.get("hearing_impaired")?.takeIf { !it.isJsonNull }?.asBoolean ?: false,
                )
            }
        }
    }.getOrDefault(emptyList())
}
