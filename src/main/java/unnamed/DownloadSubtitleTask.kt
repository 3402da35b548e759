/*
 * Downloads a subtitle by file id in two steps. First a JSON POST to the download endpoint returns
 * a link. Then a GET of that link is written to a .srt file in the cache "subs" folder, and that
 * file is returned. A blank key, a failed status, a missing link or any thrown error gives null
 * instead.
 */
package unnamed

import android.util.Log
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.session.AppConfig
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun downloadSubtitle(fileId: Long): java.io.File? {
    if (AppConfig.openSubsApiKey.isBlank()) return null
    // This must finish before the builder reads OpenSubsAuth.token, so the bearer header can be
    // attached.
    OpenSubsAuth.ensureToken()

    // POST /download returns a link to the subtitle file
    val body = """{"file_id":$fileId}"""
    val mediaType = "application/json".toMediaType()
    val requestBody = body.toRequestBody(mediaType)

    return try {
        val request = Request.Builder().apply {
            url("${OpenSubsAuth.baseUrl}/download")
            header("Api-Key", AppConfig.openSubsApiKey)
            header("User-Agent", AppConfig.openSubsUserAgent)
            header("Accept", "application/json")
            val t = OpenSubsAuth.token
            if (t != null) header("Authorization", "Bearer $t")
            method("POST", requestBody)
        }.build()
        // The return inside use exits the whole function with null on a non-2xx status. A missing
        // "link" field makes the block null, and the elvis also returns null.
        val url = Http.downloadClient.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) {
                Log.w("OpenSubs", "download HTTP ${resp.code}")
                return null
            }
            val raw = resp.body?.string().orEmpty()
            JsonParser.parseString(raw).asJsonObject.get("link")?.asString
        } ?: return null

        // Fetch the subtitle content from the link
        val appContext = ServiceLocator.instance().applicationContext
        val cacheDir = java.io.File(appContext.cacheDir, "subs").apply { if (!exists()) mkdirs() }
        // A random UUID name stops separate downloads from overwriting each other.
        val temp = java.io.File(cacheDir, java.util.UUID.randomUUID().toString() + ".srt")
        val subReq = Request.Builder().url(url).build()
        Http.downloadClient.newCall(subReq).execute().use { subResp ->
            if (!subResp.isSuccessful) return null
            subResp.body?.byteStream()?.use { input ->
                java.io.FileOutputStream(temp).use { output -> input.copyTo(output, 8192) }
            }
        }
        temp
    } catch (e: Throwable) {
        logWarning("download failed: ", e.message, "OpenSubs")
        null
    }
}
