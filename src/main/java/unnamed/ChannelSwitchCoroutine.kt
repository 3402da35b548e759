/*
 * Starts a playback-token swap task in the given scope, then waits for the retry trigger to be
 * ready and reports the pending state as a success or failure event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    internal class ChannelSwitchCoroutine(
        private val source: RetryTrigger,
        private val holder: OwnerState,
        private val timeoutMs: Long,
        private val sender: EventBus,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // The launched task runs alongside this coroutine, which does not wait for it before
            // awaiting readiness.
            scope.launch(block = SwapPlaybackTokenTask(holder, timeoutMs, sender, null))

            val binder = source.awaitReady()

            holder.pendingState?.let { state ->
                sender.emit(if (binder) SuccessState(state) else FailureState(state))
            }

            // Cleared even when nothing was pending, so each state is reported at most once.
            holder.pendingState = null
        }
    }
