package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

/**
 * Cancels [previous] (if any), then switches the blink alpha of [state] between 1 and 0
 * every 500 ms until cancelled, leaving it at 0.
 */
class BlinkAnimator(
    private val previous: Job?,
    private val state: AtomicPendingState
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // Waits for the previous blink to stop so two loops never write the alpha together.
        previous?.cancelAndJoin()
        try {
            while (true) {
                state.blinkAlpha.floatValue = 1.0f
                delay(500)
                state.blinkAlpha.floatValue = 0.0f
                delay(500)
            }
        } finally {
            // Runs on cancellation too, so the blink always ends hidden whatever phase it was in.
            state.blinkAlpha.floatValue = 0.0f
        }
    }
}
