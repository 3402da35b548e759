/*
 * Waits for one frame, then collects the shared flow into a FlowCollector2 for the sink, never
 * returning.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.flow.MutableSharedFlow

class FrameCollector(
    private val flow: MutableSharedFlow<Any?>,
    private val sink: EventSink,
) {
    suspend operator fun invoke(): Nothing {
        withFrameMillis { }
        flow.collect(FlowCollector2(sink, 1))
    }
}
