/*
 * Copies the requested rectangle's edges into a CaptureArea, suspends on the capturer for that
 * session, converts the result back to a Rect and passes it to the consumer.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

class ScrollCaptureJob(
    private val capturer: DismissHost,
    private val session: ScrollCaptureSession,
    private val rect: Rect,
    private val consumer: Consumer<Rect>,
) {
    suspend fun run() {
        val batch = CaptureArea(rect.left, rect.top, rect.right, rect.bottom)
        val result = capturer.capture(session, batch)
        val resultRect = SizeModifiers.toRect(result)
        consumer.accept(resultRect)
    }
}
