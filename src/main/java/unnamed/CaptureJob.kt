package unnamed

import android.util.Log
import java.io.File
import java.io.FileOutputStream

// One in-flight capture: downloads the stream to disk and, on success, drops a sidecar JSON record.
internal class CaptureJob(
    private val file: File,
    private val request: RecordingRequest,
    private val channelName: String,
) {
    suspend fun run() {
        val output = FileOutputStream(file)
        val startedAt = System.currentTimeMillis()
        try {
            // Only a .m3u8 suffix, in any case, selects the HLS path; a URL with a query string
            // after it goes down the progressive path.
            if (request.url.endsWith(".m3u8", ignoreCase = true)) {
                StreamRecorder.recordHlsStream(request.url, output, request.sizeHint)
            } else {
                StreamRecorder.recordProgressive(request.url, output, request.sizeHint)
            }
        } catch (e: Throwable) {
            // A dropped connection mid-capture is expected; whatever bytes landed are kept.
            Log.w("RecEngine", "capture ended: ${e.message}")
        } finally {
            // Closing inside runCatching keeps a flush or close failure from skipping the size
            // check, the sidecar and the state reset below.
            runCatching {
                output.flush()
                output.close()
            }
            val stoppedAt = System.currentTimeMillis()
            // Length is read after close so buffered bytes are counted.
            val bytes = file.length()
            val item = DownloadItem(
                channelName,
                request.title,
                request.quality,
                request.format,
                file.absolutePath,
                startedAt,
                stoppedAt,
                stoppedAt - startedAt,
                bytes,
                request.status,
            )
            // A capture below 64 KiB is not treated as a completed recording: the partial file is
            // dropped and a failure is reported instead of writing the sidecar record.
            if (bytes >= 65536L) {
                File(file.absolutePath + ".json").writeText(StreamRecorder.gson.toJson(item))
            } else {
                Log.w("RecEngine", "Recording too small ($bytes bytes) — server may have kicked the connection")
                runCatching { file.delete() }
                StreamRecorder.mutableErrorFlow.value = StreamRecorder.describeFailure(bytes)
            }
            // Reset on every outcome, so a new capture can start after success or failure.
            StreamRecorder.mutableState.value = RecordingState.Idle
            StreamRecorder.recordingJob = null
        }
    }
}
