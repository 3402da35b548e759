/*
 * Loads a channel's catch-up programs for a portal from the app's content repository on the IO
 * dispatcher and returns that result.
 */
package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelContentLoader(
    val app: AppCoreXApp,
    val portal: Portal,
    val channel: Channel
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        app.contentRepo.catchupPrograms(channel, portal)
    }
}
