/*
 * Serves as a suspend function of a CoroutineScope that fills resultState with a channel's
 * programs. It sets isLoading, runs ChannelContentLoader on the IO dispatcher, publishes the
 * result and then clears isLoading. A null portal publishes an empty list without switching
 * dispatcher.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.model.Portal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PortalChannelLoader(
    private val portal: Portal?,
    private val isLoading: MutableState<Boolean>,
    private val app: AppCoreXApp,
    private val channel: Channel,
    private val resultState: MutableState<List<EpgProgram>>
) : suspend (CoroutineScope) -> Unit
{
    /** The catch-up picker builds it as its LaunchedEffect's suspend lambda (completion unused). */
    constructor(
        portal: Portal?,
        isLoading: MutableState<Boolean>,
        app: AppCoreXApp,
        channel: Channel,
        resultState: MutableState<List<EpgProgram>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(portal, isLoading, app, channel, resultState)

    // The scope argument is not used; calling the object just runs load.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        isLoading.value = true

        val loaded = if (portal == null) {
            emptyList<EpgProgram>()
        } else {
            withContext(Dispatchers.IO) {
                ChannelContentLoader(
                    app = app,
                    portal = portal,
                    channel = channel
                ).run()
            }
        }
        // The result is stored before isLoading is cleared, so anything that reacts to loading
        // ending already sees the new list.
        resultState.value = loaded
        isLoading.value = false
    }
}
