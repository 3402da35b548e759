package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import java.security.MessageDigest

/** What AppBootstrap.checkCloneState compares the installed app against. */
object CloneDetector {
    /**
     * Installers that repackage or clone apps (app cloners, parallel/dual-space apps, patchers);
     * an install from one of them counts as a clone.
     */
    val suspiciousInstallers: Set<String> = setOf(
        "com.applisto.appcloner",
        "com.lbe.parallel.intl",
        "com.parallel.space.lite",
        "com.excelliance.multiaccounts",
        "com.ludashi.dualspace",
        "com.ludashi.superboost",
        "com.jumobile.multiapp",
        "com.chelpus.lackypatch",
        "com.dimonvideo.luckypatcher",
        "com.forpda.lp",
        "com.android.vending.billing.InAppBillingService.LUCK",
        "com.android.vending.billing.InAppBillingService.CLON",
    )

    /**
     * SHA-256 of the app's first signing certificate, as colon-separated upper-case hex
     * ("DC:78:B2:…"). Throws when the package has no signing certificate to read.
     */
    fun signatureDigest(context: Context): String {
        val pm = context.packageManager
        val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= 28) {
            val info = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signing = info.signingInfo
            when {
                signing == null -> null
                signing.hasMultipleSigners() -> signing.apkContentsSigners
                else -> signing.signingCertificateHistory
            }
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        val cert = signatures?.firstOrNull()?.toByteArray()
            ?: throw IllegalStateException("no signing certificate")
        return MessageDigest.getInstance("SHA-256").digest(cert)
            .joinToString(":") { "%02X".format(it) }
    }
}

/** The clone check's findings ("package:…", "signature", "installer:…"); none for the genuine app. */
data class CloneStatus(val matches: List<String>)

/** The last clone check; null until it has run. */
object CloneState {
    val state: MutableStateFlow<CloneStatus?> = MutableStateFlow(null)
}
