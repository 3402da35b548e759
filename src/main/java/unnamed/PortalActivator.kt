/*
 * Activates a saved portal inside the view model's scope and reports the outcome through
 * _messageState. activateExisting launches the job and stores it in currentJob. The job tries
 * loadPortal under SWITCH_TIMEOUT_MS, and on failure asks refreshShortCode for a replacement
 * portal and tries once more. If that also fails, it shows an Error built from the first failure.
 * PortalActivator starts that job and waits for it to finish.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.net.PortalErrors
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal fun activateExisting(viewModel: PortalsViewModel, portal: Portal) {
        // Each path that finishes normally sets currentJob back to null; a cancellation thrown by
        // ensureActive leaves it set.
        viewModel.currentJob = viewModel.viewModelScope.launch {
            // Show the loading state before the first attempt.
            viewModel._messageState.value = PortalsScreenState.MessageState.Loading
            val id = portal.id
            // Clear active flag — we're now touching this portal.
            viewModel.portalRepo.store.clearActive()

            var handledAsRefreshFallback = false
            // runCatching also catches the job's own CancellationException, so the ensureActive
            // below rethrows when the job was cancelled instead of treating that as a load
            // failure.
            val firstAttempt = runCatching {
                withTimeout(viewModel.SWITCH_TIMEOUT_MS) {
                    loadPortal(viewModel, portal)
                }
            }
            ensureActive()
            if (firstAttempt.isSuccess) {
                // The pair returned by loadPortal becomes the index and count shown by Ready.
                val (index, count) = firstAttempt.getOrThrow()
                viewModel._messageState.value = PortalsScreenState.MessageState.Ready(index, count)
                viewModel.currentJob = null
                return@launch
            }
            // firstAttempt failed — try again with a refreshed portal before giving up.
            val firstErr = firstAttempt.exceptionOrNull()!!
            run {
                val type = portal.type
                // Only the first 120 characters are logged, which keeps the log line bounded.
                val url = portal.url.take(120)
                val errType = firstErr::class.java.simpleName
                val errMsg = firstErr.message
                Log.w("PortalsVM", "activateExisting first attempt FAILED id=$id type=$type url=$url err=$errType: $errMsg")
            }
            // A null result skips the retry and goes straight to showing the first error.
            val refreshed = PortalsViewModel.refreshShortCode(viewModel, portal, firstErr)
            if (refreshed != null) {
                val second = runCatching {
                    withTimeout(viewModel.SWITCH_TIMEOUT_MS) {
                        loadPortal(viewModel, refreshed)
                    }
                }
                if (second.isSuccess) {
                    val (index, count) = second.getOrThrow()
                    viewModel._messageState.value = PortalsScreenState.MessageState.Ready(index, count)
                    // Setting this flag stops the error branch below from overwriting Ready.
                    handledAsRefreshFallback = true
                } else {
                    val portalUrl = refreshed.url.take(120)
                    val err2Type = second.exceptionOrNull()?.let { it::class.java.simpleName }
                    val err2Msg = second.exceptionOrNull()?.message
                    Log.w("PortalsVM", "activateExisting refresh-retry FAILED id=$id url=$portalUrl err=$err2Type: $err2Msg")
                }
            }
            ensureActive()
            if (!handledAsRefreshFallback) {
                // Present the ORIGINAL failure exception, unless an Error state is already shown.
                val t = firstErr
                // An Error state already in _messageState is left as it is.
                if (viewModel._messageState.value is PortalsScreenState.MessageState.Error) {
                    viewModel.currentJob = null
                    return@launch
                }
                // withTimeout throws TimeoutCancellationException once SWITCH_TIMEOUT_MS elapses;
                // any other failure is translated using the original portal's type.
                val isTimeout = t is TimeoutCancellationException
                if (isTimeout) {
                    viewModel._messageState.value = PortalsScreenState.MessageState.Error(
                        "Portal did not respond in 30 seconds. Tap Reset and try again."
                    )
                } else {
                    viewModel._messageState.value = PortalsScreenState.MessageState.Error(
                        PortalErrors.translate(t, portal.type)
                    )
                }
            }
            viewModel.currentJob = null
        }
    }

/**
 * The body of the view model's connect job: [activateExisting] started and waited for, so that
 * cancelling the connect job (RESET) cancels the activation too.
 */
internal suspend fun PortalActivator(viewModel: PortalsViewModel, portal: Portal) {
    activateExisting(viewModel, portal)
    // A null currentJob leaves nothing to wait for.
    val job = viewModel.currentJob ?: return
    try {
        job.join()
    } finally {
        // If the caller is cancelled while suspended in join, this also cancels the launched job.
        // After a normal completion, the cancel has no effect.
        job.cancel()
    }
}
