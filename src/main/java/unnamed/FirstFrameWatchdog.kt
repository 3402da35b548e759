/*
 * After 6 seconds, reports a single diagnostic if no first frame has been flagged and the stream
 * URL is not blank; it checks only once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

class FirstFrameWatchdog(
    val firstFrameDrawn: AtomicBoolean,
    val streamUrl: String,
    val onDiagnostic: (String) -> Unit
) {
    suspend fun run() {
        delay(6000L)
        val streamUrl = streamUrl
        if (!firstFrameDrawn.get() && !streamUrl.isBlank()) {
            onDiagnostic.invoke("no first frame in 6000ms")
        }
    }
}
