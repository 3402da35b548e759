package unnamed

import android.content.Context
import android.util.Log

private suspend fun TrialSetupCoroutine(context: Context) {
    // Each call is wrapped separately, so a failed refresh still lets the listener attach.
    runCatching { TrialController.refreshStatus(context.applicationContext) }
        .onFailure { Log.w("TrialController", "evaluate failed: ${it.message}") }
    runCatching { TrialController.attachDeviceListener(context.applicationContext) }
        .onFailure { Log.w("TrialController", "listener attach failed: ${it.message}") }
}
