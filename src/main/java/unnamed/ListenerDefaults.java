// Join: media3 Player.Listener's default methods as R8 desugared them (Player$Listener$-CC): each is empty,
// so a listener that forwards an event here ignores it (PlayerListener).
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;

/** The empty default bodies of Player.Listener's callbacks, as static methods taking the listener. */
final class ListenerDefaults {
    private ListenerDefaults() {
    }

    static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {
    }

    static void onAudioSessionIdChanged(Player.Listener listener, int i) {
    }

    static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {
    }

    static void onCues(Player.Listener listener, CueGroup cueGroup) {
    }

    static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    static void onDeviceVolumeChanged(Player.Listener listener, int i, boolean z) {
    }

    static void onEvents(Player.Listener listener, Player player, Player.Events events) {
    }

    static void onIsLoadingChanged(Player.Listener listener, boolean z) {
    }

    static void onIsPlayingChanged(Player.Listener listener, boolean z) {
    }

    static void onLoadingChanged(Player.Listener listener, boolean z) {
    }

    static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long j) {
    }

    static void onMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int i) {
    }

    static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    static void onMetadata(Player.Listener listener, Metadata metadata) {
    }

    static void onPlayWhenReadyChanged(Player.Listener listener, boolean z, int i) {
    }

    static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) {
    }

    static void onPlaybackStateChanged(Player.Listener listener, int i) {
    }

    static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int i) {
    }

    static void onPlayerError(Player.Listener listener, PlaybackException playbackException) {
    }

    static void onPlayerErrorChanged(Player.Listener listener, PlaybackException playbackException) {
    }

    static void onPlayerStateChanged(Player.Listener listener, boolean z, int i) {
    }

    static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    static void onPositionDiscontinuity(Player.Listener listener, int i) {
    }

    static void onRenderedFirstFrame(Player.Listener listener) {
    }

    static void onRepeatModeChanged(Player.Listener listener, int i) {
    }

    static void onSeekBackIncrementChanged(Player.Listener listener, long j) {
    }

    static void onSeekForwardIncrementChanged(Player.Listener listener, long j) {
    }

    static void onShuffleModeEnabledChanged(Player.Listener listener, boolean z) {
    }

    static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean z) {
    }

    static void onSurfaceSizeChanged(Player.Listener listener, int i, int i2) {
    }

    static void onTimelineChanged(Player.Listener listener, Timeline timeline, int i) {
    }

    static void onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters trackSelectionParameters) {
    }

    static void onVolumeChanged(Player.Listener listener, float f) {
    }

    static void onCues(Player.Listener listener, List list) {
    }

    static void onPositionDiscontinuity(Player.Listener listener, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }
}
