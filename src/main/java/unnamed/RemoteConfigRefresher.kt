package unnamed

import com.prisator.x.client.AppCoreXApp
// The version gate is AppConfig2 (AppConfig is the data layer's service keys); SvgUtils' logging
// helpers are LogUtils.
import unnamed.AppConfig2 as AppConfig
import unnamed.LogUtils as SvgUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigRefresher {

    /* Runs the RC, trial and version refreshes in turn; a failure is logged and does not stop the next step. */
    suspend fun refresh() {
        runCatching {
            // Only the RC refresh moves to the IO dispatcher. The trial and version steps run on
            // the caller's context.
            withContext(Dispatchers.IO) { RemoteFlags.forceRefresh() }
        }.onFailure { SvgUtils.logWarning("RC force refresh failed: ", it.message, "PushService") }
        runCatching {
            val appContext = AppCoreXApp.application.applicationContext
            TrialController.fetchStatus(appContext)
        }.onFailure { SvgUtils.logWarning("trial refresh failed: ", it.message, "PushService") }
        runCatching { AppConfig.refreshVersion() }.onFailure { SvgUtils.logWarning("version refresh failed: ", it.message, "PushService") }
    }
}
