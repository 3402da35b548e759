/*
 * Runs as a suspend block that ignores its scope; the refresh gets the application context so no
 * shorter-lived context is held, and any failure becomes a log line rather than an exception.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits [delayMillis], then re-evaluates the trial status and reports a failure, if any.
 */
class ExpiryRecheckCoroutine(
    private val delayMillis: Long,
    private val appContext: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): Unit {
        // If cancelled while waiting, the refresh never runs.
        delay(delayMillis)
        runCatching {
            TrialController.refreshStatus(appContext.applicationContext)
        }.onFailure { throwable ->
            LogUtils.log("expiry-tick re-evaluate failed: ", throwable.message, "TrialController")
        }
    }
}
