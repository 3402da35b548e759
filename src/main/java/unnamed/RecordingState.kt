package unnamed

// What the recorder is doing (StreamRecorder.state), what a recording is asked to capture, and how it
// was started: the types the recorder, its capture job and the recordings screen share.

/** The recorder's state: idle, or one capture running. */
sealed class RecordingState {
    object Idle : RecordingState()

    /** A capture running: the recordings screen's banner and the live screen's REC pill show it. */
    sealed class Active : RecordingState() {
        abstract val channelName: String
        abstract val startedAtMs: Long
        abstract val bytesWritten: Long
    }

    /** The running capture of [channelName] into [filePath]; [bytesRecorded] grows as data lands. */
    data class ActiveSession(
        override val channelName: String,
        val title: String,
        val filePath: String,
        override val startedAtMs: Long,
        val bytesRecorded: Long = 0L,
    ) : Active() {
        override val bytesWritten: Long get() = bytesRecorded
    }
}

/** How a recording was started: by hand on the live screen, or by a scheduled entry firing. */
enum class RecordingStatus { MANUAL, SCHEDULED }

/**
 * One capture to run: the stream [url] (an HLS playlist when it ends in .m3u8, else read as it comes),
 * the [title] the recording is listed under and [sizeHint], the longest the capture runs, in ms.
 */
data class RecordingRequest(
    val url: String,
    val title: String,
    val quality: String = "",
    val format: String = "ts",
    val sizeHint: Long = StreamRecorder.MAX_DURATION_MS,
    val status: RecordingStatus = RecordingStatus.MANUAL,
)
