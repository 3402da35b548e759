package unnamed

import java.io.File

/**
 * The state of the APK download that [ApkUpdater] publishes, under the two names the code gives it
 * (DownloadProgress.java extends ProgressBase; ApkUpdater types its flow UpdateState).
 */
abstract class ProgressBase

typealias UpdateState = ProgressBase

/** No download running (the start, and after a cancel). */
object Idle : ProgressBase() {
    override fun toString() = "Idle"
}

/** The download failed, with the reason shown to the user. */
data class UpdateError(@JvmField val message: String) : ProgressBase()

/** The APK is downloaded to [file], ready to install. */
data class Completed(@JvmField val file: File) : ProgressBase()
