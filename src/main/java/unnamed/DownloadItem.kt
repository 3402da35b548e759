package unnamed

/**
 * A finished recording as its `.json` sidecar keeps it (CaptureJob writes it next to the file):
 * the channel, the title, where the file is, when it started and stopped, its length and size.
 * [id] is the file path, so one file is one entry; the player opens [url], the file itself.
 */
data class DownloadItem(
    val channelName: String,
    val title: String,
    val quality: String,
    val format: String,
    @JvmField val filePath: String,
    val createdAt: Long,
    val stoppedAt: Long,
    val durationMs: Long,
    val sizeBytes: Long,
    val status: RecordingStatus,
    @JvmField val id: String = filePath,
    val thumbnailUrl: String? = null,
) {
    val url: String get() = filePath
}
