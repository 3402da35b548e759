// The stream details HUD's names that no file of the first commit declares: the details of
// the playing stream (StreamStats, which MediaInfoPoller builds as StreamDetails), the flow that carries them
// (StreamDetailsFlow: MediaInfoPoller writes `state`, StreamStatsLine reads `flow`), codecName, the strip's
// Kotlin entry (StreamStatsLine), and
// PlayerUiKt.updateStreamFormats, which fills the same flow from an ExoPlayer (PlayerListener calls it on
// track and video-size changes).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.media3.common.Format
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.joins.PlayerExtrasCalls

/**
 * What the HUD shows of the playing stream, in MediaInfoPoller's argument order. [bitrateKbps] is the
 * video bitrate; where it is not known the HUD shows [fallbackBitrateKbps] (the whole stream's, video
 * plus audio). [latencySeconds] is the media buffered ahead of the play position (the HUD's "Buffer").
 * [droppedFrames] is not shown by the HUD. Zero and null stand for "not known".
 */
data class StreamStats(
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val fps: Float = 0f,
    @JvmField val videoCodec: String? = null,
    @JvmField val bitrateKbps: Int = 0,
    @JvmField val audioCodec: String? = null,
    @JvmField val audioChannels: Int = 0,
    @JvmField val fallbackBitrateKbps: Int = 0,
    @JvmField val latencySeconds: Float = 0f,
    @JvmField val droppedFrames: Int = 0,
)

/** MediaInfoPoller's name for [StreamStats]. */
typealias StreamDetails = StreamStats

/** The details of the stream that plays now; empty when none plays. */
object StreamDetailsFlow {
    @JvmField
    val state = MutableStateFlow(StreamStats())

    /** [state], read-only, as the HUD collects it. */
    @JvmField
    val flow: StateFlow<StreamStats> = state
}

/** MediaInfoPoller's name for [codecDisplayName] (VlcPlayerView): the short label of a codec name. */
fun codecName(codec: String?): String? = codecDisplayName(codec)

/** The codec part of a media3 MIME type as codecDisplayName reads it ("video/avc" gives "avc", AAC's "mp4a-latm" "aac"). */
private fun mimeCodec(mime: String?): String? =
    mime?.substringAfter('/')?.let { if (it == "mp4a-latm") "aac" else it }

/** The player UI's helpers that the compiled listeners call. */
object PlayerUiKt {
    /**
     * Publishes the formats [player] plays now (video size, frame rate, codecs, bitrates, channels)
     * and the media buffered ahead to [StreamDetailsFlow], as MediaInfoPoller does for VLC.
     */
    @JvmStatic
    fun updateStreamFormats(player: ExoPlayer) {
        val video = player.videoFormat
        val audio = player.audioFormat
        val videoKbps = video?.bitrate?.takeIf { it != Format.NO_VALUE && it > 0 }?.div(1000) ?: 0
        val audioKbps = audio?.bitrate?.takeIf { it != Format.NO_VALUE && it > 0 }?.div(1000) ?: 0
        StreamDetailsFlow.state.value = StreamStats(
            width = video?.width?.takeIf { it > 0 } ?: 0,
            height = video?.height?.takeIf { it > 0 } ?: 0,
            fps = video?.frameRate?.takeIf { it > 0f } ?: 0f,
            videoCodec = codecName(mimeCodec(video?.sampleMimeType)),
            bitrateKbps = videoKbps,
            audioCodec = codecName(mimeCodec(audio?.sampleMimeType)),
            audioChannels = audio?.channelCount?.takeIf { it > 0 } ?: 0,
            fallbackBitrateKbps = videoKbps + audioKbps,
            latencySeconds = player.totalBufferedDuration / 1000f,
            droppedFrames = player.videoDecoderCounters?.droppedBufferCount ?: 0,
        )
    }
}

/** The string template `"$value$suffix"` as R8 outlined it (the strip's "1080p", "25 fps"). */
object StringKt {
    @JvmStatic
    fun intWithSuffix(value: Int, suffix: String): String = "$value$suffix"
}

/**
 * StreamStatsLines.StreamStatsLine from Kotlin: the stream details strip (bitrate, resolution, fps, codecs,
 * buffer) in [accent]'s border, shown only while the Stream Details setting is on; [compact] drops its label.
 */
@Composable
fun StreamStatsLine(accent: Color, compact: Boolean = false) {
    PlayerExtrasCalls.streamStatsLine(accent.value.toLong(), compact, currentComposer, 0)
}
