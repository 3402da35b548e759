package unnamed

import androidx.compose.runtime.MutableState
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PortalChannelLoader(
    private val portal: Portal?,
    private val isLoading: MutableState<Boolean>,
    private val app: AppCoreXApp,
    private val channel: Channel,
    private val resultState: MutableState<List<Any>>
)
{
    /**
     * An exception from the load leaves isLoading true and resultState unchanged.
     */
    suspend fun load() {
        isLoading.value = true

        // A null portal gives an empty list without switching to the IO dispatcher.
        val loaded = if (portal == null) {
            emptyList<Any>()
        } else {
            withContext(Dispatchers.IO) {
                ChannelContentLoader(
                    app = app,
                    portal = portal,
                    channel = channel
                ).run()
            }
        }
        // The result is published before isLoading clears, so observers never see loading end with
        // the old list.
        resultState.value = loaded
        isLoading.value = false
    }
}
