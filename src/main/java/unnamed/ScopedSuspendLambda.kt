package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * While the owner is enabled and has a press source, runs the press tracking for the
 * given position in a child coroutine scope.
 */
class ScopedSuspendLambda(
    private val e: LaunchOwner
) : suspend (CounterRef, Duration) -> Unit {

    /**
     * Nothing runs when the owner is disabled or has no press source.
     */
    override suspend fun invoke(scope: CounterRef, position: Duration) {
        if (e.enabled) {
            val source = e.pressSource
            if (source != null) {
                // Passes the packed position and suspends until tracking and any coroutines it
                // starts finish.
                coroutineScope(PressTracking(scope, position.packed, source, e))
            }
        }
    }
}
