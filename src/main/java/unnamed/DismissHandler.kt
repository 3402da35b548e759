package unnamed

import androidx.compose.runtime.State

/**
 * UpdateAvailableDialog's dismiss request (back, or a tap outside): while the APK downloads it is ignored
 * (Cancel Download stops the download); otherwise the updater goes back to idle and the dialog closes.
 */
class DismissHandler(private val onDismiss: lG, private val state: State<*>) : lG {
    override fun invoke(): Any? {
        if (state.value !is DownloadProgress) {
            ApkUpdater.cancel()
            onDismiss.invoke()
        }
        return Unit
    }
}
