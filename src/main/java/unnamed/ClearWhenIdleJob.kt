package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearWhenIdleJob(
    private val state: MutableState<out List<*>>,
    private val focus: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    /** The catch-up picker builds it as its LaunchedEffect's suspend lambda (completion unused). */
    constructor(state: MutableState<out List<*>>, focus: FocusRequester, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(state, focus)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // An empty list skips both the 180 ms wait and the callback.
        if (state.value.isEmpty()) return
        delay(180)
        // Any exception from requestFocus is swallowed.
        runCatching {
            focus.requestFocus()
        }
    }
}
