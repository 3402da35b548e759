package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearWhenIdleJob(
    private val state: MutableState<out List<*>>,
    private val onFinished: QD,
) : suspend (CoroutineScope) -> Unit {
    /** The catch-up picker builds it as its LaunchedEffect's suspend lambda (completion unused). */
    constructor(state: MutableState<out List<*>>, onFinished: QD, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(state, onFinished)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // An empty list skips both the 180 ms wait and the callback.
        if (state.value.isEmpty()) return
        delay(180)
        // Any exception from the callback is swallowed.
        runCatching {
            onFinished.b()
        }
    }
}
