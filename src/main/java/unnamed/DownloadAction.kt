package unnamed

import android.content.Context

/**
 * The update card's download step (VersionGateCards.UpdateCard makes kind 2, the only kind the code makes):
 * ApkUpdater downloads the update's APK into the app's cache, and its state tells how far it got.
 */
class DownloadAction(
    private val context: Context,
    private val update: UpdateInfo?,
    private val kind: Int,
) : Callback {
    override fun invoke(): Any? {
        val info = update ?: return Unit
        ApkUpdater.startDownload(context, info.downloadUrl, info.latestVersion)
        return Unit
    }
}
