package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [ComposeUtils.handleGestures] on the given pointer scope with a
 * [StateCollectorBody] built from `scope`, `visible` and `action`, and a
 * [StateSourceFactory] over `source`.
 */
class StateCollectorAction(
    private val scope: CoroutineScope,
    private val visible: MutableState<Boolean>,
    private val action: InteractionTracker,
    private val source: State<Any?>
) {
    suspend operator fun invoke(pointerScope: CoroutineScope3) {
        // Suspends until handleGestures returns. The body gets null as its last argument, and the
        // source factory wraps source with the fixed argument 6.
        ComposeUtils.handleGestures(
            pointerScope,
            StateCollectorBody(
                scope,
                visible,
                action,
                null
            ),
            StateSourceFactory(source, 6)
        )
    }
}
