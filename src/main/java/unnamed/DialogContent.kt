package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider

/**
 * The content of UpdateAvailableDialog's Dialog (`rememberComposableLambda(1040157281, ...)`): a rounded card
 * in the dialog's [background] that shows the content for the updater's [state], each in its own accent:
 * AvailableContent (sky blue: Later closes, Update Now starts ApkUpdater's download), DownloadingContent
 * (amber: Cancel Download stops it), FailedContent (red: Retry starts it again, Close closes) and
 * ReadyContent (emerald: Install Now hands the APK to the system's installer, Later closes). Each content's
 * main button carries [focusRequester], which the dialog's focus effect focuses when the state changes kind.
 */
class DialogContent(
    private val background: Long,
    private val update: UpdateInfo,
    private val skyBlue: Long,
    private val focusRequester: QD,
    private val onDismiss: lG,
    private val context: Context,
    private val amber: Long,
    private val emerald: Long,
    private val red: Long,
    private val state: State<*>,
) : (Composer, Int) -> Unit {
    private val startDownload = object : lG {
        override fun invoke(): Any? = ApkUpdater.startDownload(context, update.downloadUrl, update.version)
    }

    private val cancelDownload = object : lG {
        override fun invoke(): Any? = ApkUpdater.cancel()
    }

    private val install = object : lG {
        override fun invoke(): Any? = installApk()
    }

    private val content: @Composable () -> Unit = { Card() }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Card() {
        val shape = RoundedCornerShape(20.dp)
        Column(
            Modifier
                .widthIn(max = 460.dp)
                .clip(shape)
                .background(background.toColor())
                .border(1.dp, Color.White.copy(alpha = 0.08f), shape),
        ) {
            // The content functions take their Composer as the Java has them (plain methods, not marked).
            val composer = currentComposer
            when (val current = state.value) {
                is DownloadProgress ->
                    UpdateAvailableDialogKt.downloadingContent(update, current, amber, focusRequester, cancelDownload, composer)
                is UpdateError ->
                    UpdateAvailableDialogKt.failedContent(update, current.message, red, focusRequester, startDownload, onDismiss, composer)
                is Completed ->
                    UpdateAvailableDialogKt.readyContent(update, emerald, focusRequester, install, onDismiss, composer)
                else ->
                    UpdateAvailableDialogKt.availableContent(update, skyBlue, focusRequester, onDismiss, startDownload, composer)
            }
        }
    }

    /**
     * Opens the downloaded APK with the system's package installer, through the app's FileProvider
     * (`<applicationId>.fileprovider`); where the installer cannot be opened the dialog stays as it is.
     */
    private fun installApk() {
        val apk = ApkUpdater.getApkFile(context.applicationContext)
        runCatching {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
            context.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }.onFailure { Log.w("UpdateAvailableDialog", "install failed: ${it.message}") }
    }
}
