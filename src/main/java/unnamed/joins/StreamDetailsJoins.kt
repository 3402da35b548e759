// The stream details HUD's names that no file of the first commit declares (issue 8, job 6): the details of
// the playing stream (StreamStats, which MediaInfoPoller builds as StreamDetails), the flow that carries them
// (StreamDetailsFlow: MediaInfoPoller writes `state`, StreamStatsLine reads `flow`), codecName, and
// PlayerUiKt.updateStreamFormats, which fills the same flow from an ExoPlayer (PlayerListener calls it on
// track and video-size changes).
package unnamed

import androidx.media3.common.Format
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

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

/** Display names of the codecs by libvlc fourcc and by media3 MIME type. */
private val CODEC_NAMES = mapOf(
    "h264" to "H.264", "avc1" to "H.264", "video/avc" to "H.264",
    "hevc" to "HEVC", "h265" to "HEVC", "hvc1" to "HEVC", "video/hevc" to "HEVC",
    "mp4v" to "MPEG-4", "video/mp4v-es" to "MPEG-4",
    "mpgv" to "MPEG-2", "mp2v" to "MPEG-2", "video/mpeg2" to "MPEG-2",
    "vp80" to "VP8", "video/x-vnd.on2.vp8" to "VP8",
    "vp90" to "VP9", "video/x-vnd.on2.vp9" to "VP9",
    "av01" to "AV1", "video/av01" to "AV1",
    "mp4a" to "AAC", "audio/mp4a-latm" to "AAC",
    "mpga" to "MP2", "mp2a" to "MP2", "audio/mpeg-l2" to "MP2",
    "mp3 " to "MP3", "audio/mpeg" to "MP3",
    "a52 " to "AC3", "a52" to "AC3", "audio/ac3" to "AC3",
    "eac3" to "E-AC3", "audio/eac3" to "E-AC3",
    "dts " to "DTS", "audio/vnd.dts" to "DTS",
    "opus" to "Opus", "audio/opus" to "Opus",
)

/**
 * The display name of [codec], a libvlc fourcc ("h264", "mp4a") or a media3 MIME type ("video/avc");
 * an unknown one is shown in capitals, a blank one as null.
 */
fun codecName(codec: String?): String? {
    if (codec.isNullOrBlank()) return null
    return CODEC_NAMES[codec.lowercase()] ?: CODEC_NAMES[codec.trim().lowercase()]
        ?: codec.substringAfter('/').trim().uppercase()
}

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
            videoCodec = codecName(video?.sampleMimeType),
            bitrateKbps = videoKbps,
            audioCodec = codecName(audio?.sampleMimeType),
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
