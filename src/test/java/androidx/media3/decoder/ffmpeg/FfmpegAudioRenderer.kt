// Test stand-in of media3's FFmpeg audio extension (not served here): media3's DefaultRenderersFactory finds an
// extension audio renderer by this name, so a test sees where the player's renderers factory puts it. It takes
// no format, so the player never plays through it.
package androidx.media3.decoder.ffmpeg

import android.os.Handler
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.BaseRenderer
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink

class FfmpegAudioRenderer(
    @Suppress("UNUSED_PARAMETER") eventHandler: Handler?,
    @Suppress("UNUSED_PARAMETER") eventListener: AudioRendererEventListener?,
    @Suppress("UNUSED_PARAMETER") audioSink: AudioSink,
) : BaseRenderer(C.TRACK_TYPE_AUDIO) {
    override fun getName() = "FfmpegAudioRenderer"
    override fun supportsFormat(format: Format) = RendererCapabilities.create(C.FORMAT_UNSUPPORTED_TYPE)
    override fun render(positionUs: Long, elapsedRealtimeUs: Long) {}
    override fun isReady() = false
    override fun isEnded() = true
}
