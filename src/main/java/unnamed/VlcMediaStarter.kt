package unnamed

import android.net.Uri
import kotlinx.coroutines.delay
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

suspend fun vlcMediaStarter(
    url: String,
    player: MediaPlayer,
    vlc: LibVLC,
) {
    // Blank URLs leave the current playback untouched.
    if (url.isBlank()) return
    // hasMedia() can itself throw; bail out quietly if it does
    val hadMedia = runCatching { player.hasMedia() }.getOrElse { return }
    // Any failure while swapping or starting media is swallowed.
    runCatching {
        if (hadMedia || player.isPlaying) {
            runCatching { player.stop() }
            // Short pause after stop() before attaching the new media
            delay(150)
        }

        val media = Media(vlc, Uri.parse(url))
        // Hardware decoding enabled but not forced.
        media.setHWDecoderEnabled(true, false)
        // Network buffer in milliseconds.
        media.addOption(":network-caching=1500")
        media.addOption(":fullscreen")

        player.setMedia(media)
        // Releases this local handle after handing the media to the player.
        media.release()
        player.play()
    }
}
