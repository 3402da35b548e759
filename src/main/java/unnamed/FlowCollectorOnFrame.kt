/*
 * Waits one frame before collecting, then suspends for as long as the flow keeps emitting into the
 * EventCollector.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis

/**
 * Waits for the next frame, then collects the source's shared flow into the handler.
 * Returns right away when the source has no flow.
 */
suspend fun collectOnFrame(source: EventSource, handler: EventHandler) {
    withFrameMillis { }
    val flow = source.events() ?: return
    flow.collect(EventCollector(handler, 0))
}
