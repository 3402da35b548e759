/*
 * Loops until its coroutine is cancelled, each pass building a fresh StreamDetails from the VLC
 * player's current media and publishing it; errors within a pass are swallowed so polling
 * continues.
 */
package unnamed

import kotlinx.coroutines.delay
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia

/**
 * Polls [MediaPlayer.getMedia] every 3 s and extracts stream technical details
 * (resolution, frame rate, video codec, bitrate, audio codec, audio channels)
 * from the media's track list.
 *
 * Updates [StreamDetailsFlow.state]. When polling stops, the details are reset.
 */
class MediaInfoPoller(
    private val player: MediaPlayer,
) {
    /**
     * Declared Nothing because it never returns normally; it leaves only by an exception.
     */
    suspend fun poll(): Nothing {
        try {
            while (true) {
                // A failed pass publishes nothing, so the previous value stays.
                runCatching {
                    val media = player.media
                    // Zero and null stand for unknown when there is no media or no matching track.
                    var width = 0
                    var height = 0
                    var frameRate = 0f
                    var videoCodec: String? = null
                    var videoBitrateKbps = 0
                    var audioCodec: String? = null
                    var audioChannels = 0
                    if (media != null) {
                        // A failing count read is treated as zero tracks.
                        val trackCount = runCatching { media.trackCount }.getOrDefault(0)
                        for (i in 0 until trackCount) {
                            val track = runCatching { media.getTrack(i) }.getOrNull() ?: continue
                            if (track is IMedia.VideoTrack) {
                                // Only the first video track with a known width is used
                                if (width == 0) {
                                    width = track.width
                                    height = track.height
                                    // Frame rate is numerator over denominator, e.g. 30000/1001 ≈
                                    // 29.97; a zero denominator gives 0 rather than Infinity or
                                    // NaN.
                                    frameRate = if (track.frameRateDen > 0) {
                                        track.frameRateNum.toFloat() / track.frameRateDen
                                    } else {
                                        0f
                                    }
                                    videoCodec = codecName(track.codec)
                                    val bitrate = track.bitrate
                                    // Integer division by 1000 truncates, e.g. 4500999 → 4500;
                                    // zero or negative becomes 0.
                                    videoBitrateKbps = if (bitrate > 0) bitrate / 1000 else 0
                                }
                            } else if (track is IMedia.AudioTrack && audioCodec == null) {
                                // Only the first audio track sets codec and channel count.
                                audioCodec = codecName(track.codec)
                                audioChannels = track.channels
                            }
                        }
                        // Releases the media obtained this pass once its tracks are read.
                        media.release()
                    }
                    // The last three arguments are always fixed zeros.
                    StreamDetailsFlow.state.value = StreamDetails(
                        width, height, frameRate, videoCodec, videoBitrateKbps,
                        audioCodec, audioChannels, 0, 0f, 0,
                    )
                }
                // The wait is the loop's only suspension point, so cancellation takes effect here.
                delay(3_000)
            }
        } finally {
            StreamDetailsFlow.state.value = StreamDetails()
        }
    }
}
