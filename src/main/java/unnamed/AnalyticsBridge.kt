package unnamed

import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Reports the decoder failures of an ExoPlayer to [onFailure] (AppNavRouteFactory kind 19): the movie
 * player's engine-switch callback (kind 18, which logs "Engine switch: <reason>" and switches once). A
 * codec that fails, for video or for audio, is the reason to try another engine.
 */
class AnalyticsBridge(
    private val onFailure: Function1Lambda,
) : AnalyticsListener {
    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) {
        onFailure.invoke("video codec error: ${videoCodecError.message}")
    }

    override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, audioCodecError: Exception) {
        onFailure.invoke("audio codec error: ${audioCodecError.message}")
    }
}
