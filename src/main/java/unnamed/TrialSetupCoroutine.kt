package unnamed

import android.content.Context
import android.util.Log

internal suspend fun TrialSetupCoroutine(context: Context) {
    // Each call is wrapped separately, so a failed refresh still lets the listener attach.
    runCatching { TrialController.refreshStatus(context.applicationContext) }
        .onFailure { Log.w("TrialController", "evaluate failed: ${it.message}") }
    runCatching { TrialController.attachDeviceListener(context.applicationContext) }
        .onFailure { Log.w("TrialController", "listener attach failed: ${it.message}") }
}

/**
 * What waits for the Remote Config fetch at start (launched on [BackgroundStartup] by
 * AppBootstrap.applyDeviceConfig): the version gate from the fresh values, then the trial
 * ([TrialSetupCoroutine]: evaluate, then follow the device document). The completion is what R8's
 * lambda class took.
 */
class BackgroundStartupJob(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runCatching { AppConfig2.refreshVersion() }
            .onFailure { Log.w("VersionGate", "version refresh failed: ${it.message}") }
        TrialSetupCoroutine(context)
    }
}
