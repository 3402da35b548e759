/*
 * Fetches a media URL from a suspending source, sets it on the player when it is not blank, then
 * prepares the player and starts playback.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

    internal class PrepareAndPlayCoroutine(
        private val source: suspend () -> Any?,
        private val player: ExoPlayer,
        private val titleArg: String?,
        private val typeArg: String?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            val raw =
                runCatching {
                    source() as String?
                }.let { (it.exceptionOrNull() as? CancellationException)?.let { e -> throw e }; it.getOrNull() }

            raw?.takeIf { !it.isBlank() }?.let { url ->
                runCatching {
                    player.setMediaItem(buildMediaItem(url, titleArg, typeArg))
                }
            }

            // Runs even when no new item was set, so the player's existing item is prepared and
            // played.
            runCatching {
                player.prepare()
                player.play()
            }
        }
    }
