package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.prisator.x.client.data.recording.RecordingService
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

object StreamRecorder {
    val gson = Gson()
    var recordingJob: Job? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _state = MutableStateFlow<RecordingState>(RecordingState.Idle)
    val state: StateFlow<RecordingState> = _state.asStateFlow()

    private val _errorFlow = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = _errorFlow.asStateFlow()

    @Volatile var stopRequested = false

    @Volatile var lastHttpStatus: Int = 0

    /**
     * Status 0 with no bytes means no segment response was ever received. The 460..469 range is
     * checked before the generic ranges, so those codes get their own message.
     */
    fun describeFailure(bytes: Long): String {
        val code = lastHttpStatus
        return when {
            code in 460..469 -> "Recording blocked by server (HTTP $code). " +
                "Your IPTV provider doesn't allow simultaneous recording on this account."
            code == 401 || code == 403 -> "Server rejected the recording request (HTTP $code). Check subscription."
            code == 404 -> "Stream not found (HTTP 404). Channel may be offline."
            code in 500..599 -> "Server error (HTTP $code). Try again later."
            code == 0 && bytes == 0L -> "Couldn't connect to the stream. Check your internet."
            else -> "Recording stopped before any data was saved."
        }
    }

    private val httpClient by lazy { OkHttpClient() }

    /**
     * Bytes are counted only while the state is ActiveSession and are dropped otherwise. The read
     * and the write are separate steps, not one atomic update.
     */
    fun addBytesRecorded(delta: Long) {
        val current = _state.value
        if (current is RecordingState.ActiveSession) {
            _state.value = current.copy(bytesRecorded = current.bytesRecorded + delta)
        }
    }

    // ──────────────────────────────────────────────────────────────
    // HLS recording — fetches variant playlist, then appends new
    // segments to the output file as they appear. Stops after
    // maxDurationMs.
    // ──────────────────────────────────────────────────────────────
    suspend fun recordHlsStream(
        url: String,
        out: FileOutputStream,
        maxDurationMs: Long
    ) {
        val start = System.currentTimeMillis()
        // Live playlists repeat entries across polls, and this set keeps each segment from being
        // written twice. Failed segments are never added, so the next poll retries them.
        val seenSegments = LinkedHashSet<String>()
        var iter = 0

        // Step 1 — fetch the master/variant playlist.
        val variantText = fetchText(url)
        // Null covers both a thrown request and a missing body.
        if (variantText.isNullOrBlank()) {
            Log.w("RecEngine", "HLS playlist empty — falling back to progressive capture on same URL")
            recordProgressive(url, out, maxDurationMs)
            return
        }
        // If the response isn't an HLS playlist at all (no #EXTM3U), capture it as a raw stream instead.
        if (!variantText.contains("#EXTM3U")) {
            Log.w("RecEngine", "Response is not an HLS playlist (no #EXTM3U) — falling back to progressive")
            recordProgressive(url, out, maxDurationMs)
            return
        }

        // If the passed URL is a master playlist (EXT-X-STREAM-INF), pick the highest-bandwidth variant.
        // Otherwise treat it as the segment list directly.
        val segmentListUrl = if (variantText.lines().any { it.startsWith("#EXT-X-STREAM-INF") }) {
            val bwRegex = Regex("""BANDWIDTH=(\d+)""")
            var bestBw = 0L
            var bestUrl: String? = null
            // Holds the BANDWIDTH of the latest STREAM-INF tag and applies it to the next URI
            // line, then resets. With tags of 800000 and then 2500000, the second URI wins.
            var pendingBw = 0L
            for (raw in variantText.lines()) {
                val line = raw.trim()
                if (line.startsWith("#EXT-X-STREAM-INF")) {
                    pendingBw = bwRegex.find(line)?.groupValues?.get(1)?.toLongOrNull() ?: 0
                } else if (line.isNotBlank() && !line.startsWith("#")) {
                    // The first URI always becomes the starting pick. On a tie the earlier URI is
                    // kept, and a missing BANDWIDTH counts as 0.
                    if (bestUrl == null || pendingBw > bestBw) { bestBw = pendingBw; bestUrl = resolveUrl(url, line) }
                    pendingBw = 0
                }
            }
            // Reached only when a master playlist has STREAM-INF tags but no URI lines.
            bestUrl ?: throw IllegalStateException("no variant")
        } else url

        // Step 2 — poll the segment list, download new segments.
        while (!stopRequested && System.currentTimeMillis() - start < maxDurationMs) {
            iter++
            val text = fetchText(segmentListUrl)
            if (text.isNullOrBlank()) {
                // Only the first three empty polls are logged, to keep the log short.
                if (iter <= 3) Log.w("RecEngine", "HLS variant fetch returned empty (iter=$iter)")
                delay(2000); continue
            }
            val segmentUrls = text.lines()
                .map { it.trim() }
                .filter { it.isNotEmpty() && !it.startsWith("#") }
                .map { resolveUrl(segmentListUrl, it) }
                .filter { it !in seenSegments }

            for (segUrl in segmentUrls) {
                // Checking here lets a stop take effect between segments instead of after the
                // whole batch.
                if (stopRequested) break
                val bytes = fetchBytes(segUrl)
                if (bytes == null) {
                    Log.w("RecEngine", "HLS segment fetch failed")
                } else {
                    out.write(bytes)
                    // Flushing after each segment means the file on disk ends on a complete
                    // segment.
                    out.flush()
                    seenSegments += segUrl
                    addBytesRecorded(bytes.size.toLong())
                }
            }

            // If the playlist contains #EXT-X-ENDLIST, we're done (VOD stream).
            if (text.lines().any { it.trim() == "#EXT-X-ENDLIST" }) break

            delay(2000)
        }
    }

    // ──────────────────────────────────────────────────────────────
    // Progressive capture — streams raw bytes to disk until stopped,
    // the stream ends or maxDurationMs has passed.
    // ──────────────────────────────────────────────────────────────
    fun recordProgressive(url: String, out: FileOutputStream, maxDurationMs: Long) {
        val start = System.currentTimeMillis()
        val req = Request.Builder()
            .url(url)
            .header("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3")
            .build()
        // Unlike fetchText, exceptions thrown here reach the caller, and the response status is
        // kept in lastHttpStatus.
        httpClient.newCall(req).execute().use { resp ->
            lastHttpStatus = resp.code
            if (!resp.isSuccessful) return
            val body = resp.body ?: return
            body.byteStream().use { inp ->
                val buf = ByteArray(64 * 1024)
                while (!stopRequested && System.currentTimeMillis() - start < maxDurationMs) {
                    val n = inp.read(buf)
                    // The loop ends at end of stream (-1). A blocking read delays both the stop
                    // flag and the deadline.
                    if (n <= 0) break
                    out.write(buf, 0, n)
                    addBytesRecorded(n.toLong())
                }
            }
        }
    }

    /**
     * Any exception is turned into null. The status code is neither checked nor recorded here.
     */
    fun fetchText(url: String): String? = try {
        httpClient.newCall(Request.Builder().url(url)
            .header("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3")
            .build())
            .execute().use { r -> r.body?.string() }
    } catch (_: Throwable) { null }

    private fun fetchBytes(url: String): ByteArray? = try {
        httpClient.newCall(Request.Builder().url(url)
            .header("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3")
            .build())
            .execute().use { r ->
                lastHttpStatus = r.code
                val bytes = r.body?.bytes()
                if (r.isSuccessful) bytes else null
            }
    } catch (e: Throwable) { Log.w("RecEngine", "fetchBytes ex: ${e.message}"); null }

    private fun resolveUrl(base: String, ref: String): String = resolveRelativeUrl(base, ref)

    /** The longest a recording runs when its request sets no other limit: four hours. */
    const val MAX_DURATION_MS = 4 * 60 * 60 * 1000L

    /** The state as the capture job writes it (back to Idle when a capture ends). */
    val mutableState: MutableStateFlow<RecordingState> get() = _state

    /** The message of the last failed capture, as the capture job sets it; the live screen clears it. */
    val mutableErrorFlow: MutableStateFlow<String?> get() = _errorFlow

    /**
     * Starts capturing [request] of [channelName] into a new file of the recordings folder
     * (DownloadStore.dir), with the recording notification; the library is read again when it
     * ends. False, and nothing started, while another capture runs.
     */
    fun start(context: Context, request: RecordingRequest, channelName: String): Boolean {
        val app = context.applicationContext
        synchronized(this) {
            if (recordingJob != null) return false
            val startedAt = System.currentTimeMillis()
            val name = channelName.replace(Regex("[^A-Za-z0-9._-]+"), "_").take(40)
            val file = File(DownloadStore.dir(app), "${name}_$startedAt.${request.format}")
            stopRequested = false
            lastHttpStatus = 0
            _errorFlow.value = null
            _state.value = RecordingState.ActiveSession(channelName, request.title, file.absolutePath, startedAt)
            // Started only once stored, so a capture that ends at once still clears recordingJob.
            val job = scope.launch(start = CoroutineStart.LAZY) {
                CaptureJob(file, request, channelName).run()
                DownloadStore.load(app)
            }
            recordingJob = job
            job.start()
        }
        RecordingService.start(app, channelName)
        return true
    }

    /** Asks the running capture to stop; it ends after the segment or read in progress. */
    fun stop(context: Context) {
        if (recordingJob != null) stopRequested = true
    }
}
