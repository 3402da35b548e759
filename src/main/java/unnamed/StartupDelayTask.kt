@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester as ActionQueue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a focused settings row launches (AppNavRouteFactory kind 3): it asks [trigger] to bring the
 * row into view. The second argument is the coroutine's completion, null for a new one.
 */
class StartupDelayTask(
    private val trigger: ActionQueue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null rect brings the whole node into view.
        trigger.bringIntoView(null)
    }
}
