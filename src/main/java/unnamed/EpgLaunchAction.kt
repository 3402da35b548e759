/*
 * A callable that, when invoked, starts a coroutine on the given scope to prepare the app for a
 * channel and resolve an EPG program. The resolved program goes to block if it can start playback,
 * otherwise callback is called.
 */
package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EpgLaunchAction(
    val scope: CoroutineScope,
    val block: suspend (com.prisator.x.client.data.epg.EpgResolvedProgram) -> Unit,
    val program: EpgProgram,
    val callback: () -> Unit,
    val portal: Portal,
    val app: AppCoreXApp,
    val channel: Channel,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            app.applyPlaybackStrategy(channel)
            app.applyFetchTimeouts()
            val resolvedProgram = app.resolveEpgProgram(channel, portal.id, program, portal)
            // True only when the channel's current mode is ARCHIVE; canStartPlayback uses this
            // flag to decide between block and callback.
            val archiveMode = app.currentPlaybackMode(channel) == com.prisator.x.client.data.PlaybackMode.ARCHIVE
            if (resolvedProgram.canStartPlayback(archiveMode)) {
                block.invoke(resolvedProgram)
            } else {
                callback.invoke()
            }
        }
    }
}
