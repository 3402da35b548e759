// Joins: media3's Player.Listener defaults under R8's name, for the decompiled listeners' callbacks that they do not handle.
package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

/**
 * The default methods of androidx.media3.common.Player.Listener, which R8 moved to a class of their own
 * ([listener] is the listener they were called on). Every default of Player.Listener does nothing, so
 * neither do these.
 */
object yf0 {
    /** onAudioAttributesChanged. */
    @JvmStatic fun a(listener: Player.Listener, audioAttributes: AudioAttributes) {}

    /** onAudioSessionIdChanged. */
    @JvmStatic fun b(listener: Player.Listener, value: Int) {}

    /** onAvailableCommandsChanged. */
    @JvmStatic fun c(listener: Player.Listener, commands: Player.Commands) {}

    /** onCues. */
    @JvmStatic fun d(listener: Player.Listener, cueGroup: CueGroup) {}

    /** onCues. */
    @JvmStatic fun e(listener: Player.Listener, list: List<Cue>) {}

    /** onDeviceInfoChanged. */
    @JvmStatic fun f(listener: Player.Listener, deviceInfo: DeviceInfo) {}

    /** onDeviceVolumeChanged. */
    @JvmStatic fun g(listener: Player.Listener, value: Int, muted: Boolean) {}

    /** onEvents. */
    @JvmStatic fun h(listener: Player.Listener, player: Player, events: Player.Events) {}

    /** onIsLoadingChanged. */
    @JvmStatic fun i(listener: Player.Listener, value: Boolean) {}

    /** onIsPlayingChanged. */
    @JvmStatic fun j(listener: Player.Listener, value: Boolean) {}

    /** onLoadingChanged. */
    @JvmStatic fun k(listener: Player.Listener, value: Boolean) {}

    /** onMaxSeekToPreviousPositionChanged. */
    @JvmStatic fun l(listener: Player.Listener, value: Long) {}

    /** onMediaItemTransition. */
    @JvmStatic fun m(listener: Player.Listener, mediaItem: MediaItem?, value: Int) {}

    /** onMediaMetadataChanged. */
    @JvmStatic fun n(listener: Player.Listener, mediaMetadata: MediaMetadata) {}

    /** onMetadata. */
    @JvmStatic fun o(listener: Player.Listener, metadata: Metadata) {}

    /** onPlayWhenReadyChanged. */
    @JvmStatic fun p(listener: Player.Listener, playWhenReady: Boolean, value: Int) {}

    /** onPlaybackParametersChanged. */
    @JvmStatic fun q(listener: Player.Listener, playbackParameters: PlaybackParameters) {}

    /** onPlaybackSuppressionReasonChanged. */
    @JvmStatic fun s(listener: Player.Listener, value: Int) {}

    /** onPlayerError. */
    @JvmStatic fun t(listener: Player.Listener, playbackException: PlaybackException) {}

    /** onPlayerErrorChanged. */
    @JvmStatic fun u(listener: Player.Listener, playbackException: PlaybackException?) {}

    /** onPlayerStateChanged. */
    @JvmStatic fun v(listener: Player.Listener, playWhenReady: Boolean, value: Int) {}

    /** onPlaylistMetadataChanged. */
    @JvmStatic fun w(listener: Player.Listener, mediaMetadata: MediaMetadata) {}

    /** onPositionDiscontinuity. */
    @JvmStatic fun x(listener: Player.Listener, value: Int) {}

    /** onRenderedFirstFrame. */
    @JvmStatic fun z(listener: Player.Listener) {}

    /** onRepeatModeChanged. */
    @JvmStatic fun A(listener: Player.Listener, value: Int) {}

    /** onSeekBackIncrementChanged. */
    @JvmStatic fun B(listener: Player.Listener, value: Long) {}

    /** onSeekForwardIncrementChanged. */
    @JvmStatic fun C(listener: Player.Listener, value: Long) {}

    /** onShuffleModeEnabledChanged. */
    @JvmStatic fun D(listener: Player.Listener, value: Boolean) {}

    /** onSkipSilenceEnabledChanged. */
    @JvmStatic fun E(listener: Player.Listener, value: Boolean) {}

    /** onSurfaceSizeChanged. */
    @JvmStatic fun F(listener: Player.Listener, width: Int, height: Int) {}

    /** onTimelineChanged. */
    @JvmStatic fun G(listener: Player.Listener, timeline: Timeline, value: Int) {}

    /** onTrackSelectionParametersChanged. */
    @JvmStatic fun H(listener: Player.Listener, trackSelectionParameters: TrackSelectionParameters) {}

    /** onTracksChanged. */
    @JvmStatic fun I(listener: Player.Listener, tracks: Tracks) {}

    /** onVideoSizeChanged. */
    @JvmStatic fun J(listener: Player.Listener, videoSize: VideoSize) {}

    /** onVolumeChanged. */
    @JvmStatic fun K(listener: Player.Listener, value: Float) {}

    /** onPositionDiscontinuity. */
    @JvmStatic fun y(listener: Player.Listener, positionInfo: Player.PositionInfo, positionInfo2: Player.PositionInfo, value: Int) {}
}
