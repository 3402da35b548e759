/*
 * Streams an HTTP download into the updater's target file in 16 KB chunks and publishes each stage
 * to InAppUpdater.mutableState. Progress updates are throttled to at most one per 200 ms. The loop
 * stops when the scope is cancelled or InAppUpdater.cancelRequested is set; in that case the
 * partial file is deleted and the state returns to Idle. A non-2xx status, an exception or an
 * empty result ends in UpdateError, except that exceptions after a cancel request map to Idle.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Downloads the update from the given URL into the updater's target file and
 * publishes progress, completion, cancellation or failure to the updater state.
 */
internal class UpdateDownloader(
    private val url: String,
    private val context: Context,
) {
    suspend fun download(scope: CoroutineScope) {
        // Kept outside the try so finally can disconnect whatever was opened, even when a later
        // step throws.
        var connection: HttpURLConnection? = null
        try {
            val conn = (URL(url).openConnection() as HttpURLConnection).also { connection = it }
            conn.connectTimeout = 20_000
            conn.readTimeout = 30_000
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", "AppCoreX-Updater")
            conn.connect()
            val code = conn.responseCode
            if (code !in 200..299) {
                InAppUpdater.mutableState.value =
                    UpdateError("Server returned HTTP $code")
                return
            }
            // A missing length is reported as -1 and becomes 0 here.
            val total = conn.contentLengthLong.coerceAtLeast(0)
            val out = InAppUpdater.getApkFile(context)
            out.parentFile?.mkdirs()
            conn.inputStream.use { input ->
                FileOutputStream(out).use { output ->
                    val buf = ByteArray(16 * 1024)
                    var loaded = 0L
                    var lastEmit = 0L
                    while (scope.isActive && !InAppUpdater.cancelRequested) {
                        val n = input.read(buf)
                        if (n == -1) break
                        output.write(buf, 0, n)
                        loaded += n
                        val now = System.currentTimeMillis()
                        // lastEmit starts at 0, so the first chunk always emits; after that,
                        // updates come at most once per 200 ms.
                        if (now - lastEmit > 200) {
                            InAppUpdater.mutableState.value =
                                DownloadProgress(loaded, total.coerceAtLeast(loaded))
                            lastEmit = now
                        }
                    }
                    output.flush()
                    // Tells a stop request apart from end of stream; a cancelled download deletes
                    // the partial file and returns to Idle instead of reporting an error.
                    if (InAppUpdater.cancelRequested || !scope.isActive) {
                        runCatching { out.delete() }
                        InAppUpdater.mutableState.value = UpdateState.Idle
                        return
                    }
                    InAppUpdater.mutableState.value =
                        DownloadProgress(loaded, total.coerceAtLeast(loaded))
                }
            }
            // A 2xx response with no body bytes ends as an error rather than Complete.
            if (out.exists() && out.length() > 0) {
                val finalSize = out.length()
                InAppUpdater.mutableState.value = UpdateState.Complete
            } else {
                InAppUpdater.mutableState.value =
                    UpdateError("Update file is empty")
            }
        } catch (e: Exception) {
            // After a cancel request, any exception is reported as Idle rather than as an error.
            if (InAppUpdater.cancelRequested) {
                InAppUpdater.mutableState.value = UpdateState.Idle
            } else {
                Log.w("InAppUpdater", "download failed: ${e.javaClass.simpleName}: ${e.message}")
                InAppUpdater.mutableState.value =
                    UpdateError(e.message ?: e.javaClass.simpleName)
            }
        } finally {
            connection?.disconnect()
        }
    }
}
