/*
 * Downloads an update APK over HTTP into one fixed cache file and publishes progress through a
 * state flow. startDownload cancels any earlier job and deletes the old file. It then streams the
 * body on an IO coroutine, emitting DownloadProgress and ending with either Completed or
 * UpdateError. cancel sets a volatile flag and resets the state to Idle. The flag and the job are
 * shared between the caller's thread and the download coroutine, so the read loop and fail both
 * check the flag before touching state.
 */
package unnamed

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

object ApkUpdater {
    fun getApkFile(context: Context): File {
        // Falls back to the internal cache when there is no external cache dir, so a path is
        // always returned.
        val externalCache : File = context.externalCacheDir ?: context.cacheDir
        return File(externalCache, "appcore-update.apk")
    }
    fun cancel(){
        cancelRequested = true
        job?.cancel()
        job = null
        _state.value =Idle
    }

    @Volatile
    private  var cancelRequested = false
    private  val scope : CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private  val _state: MutableStateFlow<UpdateState> = MutableStateFlow(Idle)
    @JvmField
    val state  : StateFlow<UpdateState>  = _state.asStateFlow()
    private  var job    : Job? = null

    fun startDownload(
        context: Context,
        apkUrl: String,
        versionLabel: String
    ) {
        if (apkUrl.isBlank()) {
            _state.value =UpdateError("Update URL missing")
            return
        }

        val appCtx = context.applicationContext

        job?.cancel()
        // Cleared after cancelling the previous job so that an earlier cancel() call does not stop
        // the new download.
        cancelRequested = false

        // Best-effort delete existing temp APK
        runCatching {
            getApkFile(appCtx).delete()
        }

        _state.value =DownloadProgress(0L,0L)

        job =  scope.launch {
            val client = OkHttpClient()
            val request: Request = Request.Builder().url(apkUrl).build()

            // Errors are dropped once cancel() has run, so Idle stays the final state instead of
            // an error caused by the interrupted stream.
            fun fail(reason: String) {
                if (cancelRequested) return
                _state.value =UpdateError(reason)
            }

            try {
                val response: Response = client.newCall(request).execute()
                response.use { resp ->
                    if (!resp.isSuccessful) {
                        fail("HTTP ${resp.code}")
                        return@launch
                    }

                    val body: ResponseBody? = resp.body
                    if (body == null) {
                        fail("No response body")
                        return@launch
                    }

                    val total: Long = body.contentLength() // -1 if unknown
                    val apkFile: File = getApkFile(appCtx)

                    body.byteStream().use { input ->
                        BufferedOutputStream(
                            java.io.FileOutputStream(apkFile)
                        ).use { outStream ->
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            var downloaded: Long = 0L
                            var lastUpdate: Long = 0L
                            var bytesRead: Int

                            while (true) {
                                bytesRead = input.read(buffer)
                                if (bytesRead == -1) break
                                // Returning here leaves a partial file and does not touch the
                                // state, which cancel() has already set to Idle.
                                if (!isActive || cancelRequested) return@launch

                                outStream.write(buffer, 0, bytesRead)
                                downloaded += bytesRead.toLong()

                                val now: Long = System.currentTimeMillis()
                                // Updates are throttled to one per 100 ms, except that reaching a
                                // known total forces a final one. With an unknown total of -1, the
                                // equality never holds.
                                if (now - lastUpdate > 100 || downloaded == total) {
                                    lastUpdate = now
                                    // This is a percentage, not a byte count: 2,500,000 of
                                    // 10,000,000 bytes gives 25. When the length is unknown the
                                    // value stays 0 and total stays -1.
                                    val progress: Long =
                                        if (total > 0) downloaded * 100 / total else 0L
                                    // yield lets cancellation end the coroutine before each
                                    // progress emission.
                                    yield()
                                    _state.value = DownloadProgress(progress, total)
                                }
                            }

                            outStream.flush()
                        }
                    }

                    _state.value = Completed(apkFile)
                }
            } catch (e: Exception) {
                // A cancelled coroutine ends silently instead of reporting its cancellation
                // exception as a failure.
                if (!isActive) return@launch
                fail(e.message ?: "Download failed")
            }
        }
    }
}
