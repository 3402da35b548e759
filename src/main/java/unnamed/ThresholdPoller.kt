/*
 * Returns the first awaited event whose time is at least 40 past the start event's time. For
 * example, with a start of 100 it skips 139 and returns 140.
 */
package unnamed

class ThresholdPoller(private val start: ActionConfig) {
    suspend fun run(scope: ContinuationHolder): ActionConfig {
        val startTime = start.time
        scope.configuration()
        val threshold = 40L + startTime
        while (true) {
            val event = ComposeUtils.awaitEvent(scope, 3) as ActionConfig
            if (event.time >= threshold) return event
        }
    }
}
