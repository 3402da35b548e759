/*
 * Forwards every ComposeHost member to the wrapped scope except runCapture, which wraps the
 * handler and source in an InterceptorFlowCollector and runs a CaptureBlock inside a child
 * coroutine scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

class ScrollCaptureRelay(
    private val scope: ComposeHost,
    private val resultRef: AtomicReference<TrackCandidate?>,
    private val handler: ScopedState<TrackCandidate>,
) : ComposeHost by scope {

    override suspend fun runCapture(source: InterceptorSource): Nothing {
        val collector = InterceptorFlowCollector(
            handler = handler,
            source = source,
            scope = scope,
        )

        // Because runCapture returns Nothing, this call can only end by throwing.
        coroutineScope(
            CaptureBlock(
                attempt = CaptureOptions.DEFAULT,
                resultRef = resultRef,
                collector = collector,
            )
        )
    }
}
