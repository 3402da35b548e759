/*
 * Suspends for delayMillis, then calls onTimeout unless the shared first-frame flag was set in the
 * meantime.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay

internal class FirstFrameWatchdog2(
    private val delayMillis: Long,
    private val firstFrameShown: AtomicBoolean,
    private val onTimeout: (String) -> Unit,
) {
    suspend fun watch() {
        delay(delayMillis)
        if (!firstFrameShown.get()) {
            // With a delay of 500, the message reads "no first frame within 500ms".
            onTimeout("no first frame within ${delayMillis}ms")
        }
    }
}
