/*
 * Drives one portal activation from start to finish. It shows LoadingState, resolves the portal's
 * short code, converts and saves the result, then activates it and loads channels under the view
 * model's timeout. Each outcome is written to viewModel.messageState as ActivatedState or
 * ErrorState. viewModel.currentJob is reset to null when resolution yields nothing and after an
 * activation result is handled, but a non-timeout cancellation is rethrown first, so that reset is
 * skipped on that path.
 */
package unnamed

import android.util.Log
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.net.PortalErrors
import com.prisator.x.client.data.shortcode.ShortCodePrefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class PortalActivator2(
    private val viewModel: PortalsViewModel,
    private val portal: Portal,
) {
    suspend fun CoroutineScope.run() {
        viewModel.messageState.value = LoadingState

        val resolved = viewModel.resolveShortCode(portal)
        if (resolved == null) {
            viewModel.currentJob = null
            return
        }
        val (resolvedPortal, shortCodeMeta) = resolved
        val converted = viewModel.convertM3uToXtream(resolvedPortal)
        val portalId: Long = viewModel.portalRepo.saveShortCode(converted)
        if (shortCodeMeta != null) {
            ShortCodePrefs.put(portalId, shortCodeMeta)
        }
        // Activation uses the stored row when the repository finds it, and otherwise the converted
        // portal carrying the newly assigned id.
        val toActivate = viewModel.portalRepo.findById(portalId) ?: converted.copy(id = portalId)
        viewModel.portalRepo.activeStore.clearActive()

        val type = toActivate.type
        val url = toActivate.url.take(120)

        val user = toActivate.username
            ?.let { StringTools.mask(it) }
        val mac = toActivate.mac
            ?.take(17)

        val result = runCatching {
            withTimeout(viewModel.timeoutMillis) {
                viewModel.activateAndLoadChannels(toActivate, portalId)
            }
        }
        result.getOrNull()?.let { (p, channels) ->
            viewModel.messageState.value = ActivatedState(p, channels)
        }
        result.exceptionOrNull()?.let { e ->
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            val targetUrl = toActivate.url.take(120)
            val errClass = e.javaClass.simpleName
            val errMsg = e.message

            Log.w(
                "PortalsVM",
                "addAndActivate FAILED id=$portalId url=$targetUrl err=$errClass: $errMsg",
            )

            if (e is TimeoutCancellationException) {
                viewModel.messageState.value =
                    ErrorState("Portal did not respond in 30 seconds. Tap Reset and try again.")
            } else {
                // The message is chosen by the type of the portal passed into this class, not by
                // the type of the saved copy being activated.
                val msg = PortalErrors.translate(e, portal.type)
                viewModel.messageState.value = ErrorState(msg)
            }
        }
        viewModel.currentJob = null
    }
}
