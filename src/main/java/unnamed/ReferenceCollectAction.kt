/*
 * Wraps the host, the state and an empty AtomicReference in a ScrollCaptureRelay, runs the action
 * on it, then always throws ExhaustiveError.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ReferenceCollectAction(
    private val action: suspend (ScrollCaptureRelay) -> Unit,
    private val state: ScopedState,
) : suspend (ComposeHost) -> Unit {
    override suspend operator fun invoke(host: ComposeHost) {
        val aR = AtomicReference<Any?>(null)
        val content = ScrollCaptureRelay(host, aR, state)
        action(content)
        throw ExhaustiveError(0)
    }
}
