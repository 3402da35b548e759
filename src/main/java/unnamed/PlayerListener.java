/*
 * Media3 player listener that keeps stream-format information current and watches video track
 * selection. Nearly every callback forwards to ListenerDefaults with this listener as the first
 * argument. onTracksChanged and onVideoSizeChanged instead call PlayerUiKt.updateStreamFormats on
 * the held player. onTracksChanged also logs through logger and stops when a selected video track
 * is unsupported. Otherwise it fires readyCallback at most once per readyFired flag, which the
 * creator supplies, so the flag's state lives outside this listener.
 */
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

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Player.Listener {
    /**
     * The player whose stream formats are refreshed on track and video-size changes.
     */
    public final ExoPlayer player;
    /**
     * Receives one message string when a selected video track is reported as unsupported.
     */
    public final Function1Lambda logger;
    /**
     * May be null, in which case the one-time firing in onTracksChanged is skipped.
     */
    public final Callback readyCallback;
    /**
     * Turns true the moment readyCallback fires. Once true, the callback does not fire again
     * through this flag, even from another listener holding the same AtomicBoolean.
     */
    public final AtomicBoolean readyFired;

    /**
     * Stores the references as given; no work happens until the player calls back.
     */
    public PlayerListener(ExoPlayer exoPlayer, Function1Lambda function1, Callback callback, AtomicBoolean atomicBoolean) {
        this.player = exoPlayer;
        this.logger = function1;
        this.readyCallback = callback;
        this.readyFired = atomicBoolean;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Forwarded unchanged to ListenerDefaults with this listener first. The same holds for
        // every callback here except onTracksChanged and onVideoSizeChanged.
        ListenerDefaults.onAudioAttributesChanged(this, audioAttributes);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAudioSessionIdChanged(int i) {
        ListenerDefaults.onAudioSessionIdChanged(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        ListenerDefaults.onAvailableCommandsChanged(this, commands);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(CueGroup cueGroup) {
        ListenerDefaults.onCues(this, cueGroup);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        ListenerDefaults.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceVolumeChanged(int i, boolean z) {
        ListenerDefaults.onDeviceVolumeChanged(this, i, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onEvents(Player player, Player.Events events) {
        // Both the event's player and its event set go to ListenerDefaults; the held player field
        // is not consulted for this callback.
        ListenerDefaults.onEvents(this, player, events);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsLoadingChanged(boolean z) {
        ListenerDefaults.onIsLoadingChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        ListenerDefaults.onIsPlayingChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onLoadingChanged(boolean z) {
        ListenerDefaults.onLoadingChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMaxSeekToPreviousPositionChanged(long j) {
        ListenerDefaults.onMaxSeekToPreviousPositionChanged(this, j);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        ListenerDefaults.onMediaItemTransition(this, mediaItem, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        ListenerDefaults.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMetadata(Metadata metadata) {
        ListenerDefaults.onMetadata(this, metadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        ListenerDefaults.onPlayWhenReadyChanged(this, z, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        ListenerDefaults.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        // This class reacts to track changes, not to playback state, so state values go to
        // ListenerDefaults untouched.
        ListenerDefaults.onPlaybackStateChanged(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int i) {
        ListenerDefaults.onPlaybackSuppressionReasonChanged(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        // Errors get no handling of their own in this class beyond what ListenerDefaults does.
        ListenerDefaults.onPlayerError(this, playbackException);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        ListenerDefaults.onPlayerErrorChanged(this, playbackException);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerStateChanged(boolean z, int i) {
        ListenerDefaults.onPlayerStateChanged(this, z, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        ListenerDefaults.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(int i) {
        ListenerDefaults.onPositionDiscontinuity(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRenderedFirstFrame() {
        ListenerDefaults.onRenderedFirstFrame(this);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRepeatModeChanged(int i) {
        ListenerDefaults.onRepeatModeChanged(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekBackIncrementChanged(long j) {
        ListenerDefaults.onSeekBackIncrementChanged(this, j);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekForwardIncrementChanged(long j) {
        ListenerDefaults.onSeekForwardIncrementChanged(this, j);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onShuffleModeEnabledChanged(boolean z) {
        ListenerDefaults.onShuffleModeEnabledChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean z) {
        ListenerDefaults.onSkipSilenceEnabledChanged(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSurfaceSizeChanged(int i, int i2) {
        ListenerDefaults.onSurfaceSizeChanged(this, i, i2);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTimelineChanged(Timeline timeline, int i) {
        ListenerDefaults.onTimelineChanged(this, timeline, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        ListenerDefaults.onTrackSelectionParametersChanged(this, trackSelectionParameters);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
        // Rejects a null tracks argument with an exception before any work.
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // Formats are refreshed first, so they update even when the loop below returns early.
        PlayerUiKt.updateStreamFormats(this.player);
        List<Tracks.Group> groups = tracks.getGroups();
        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
        if (!groups.isEmpty()) {
            for (Tracks.Group group : (Iterable<Tracks.Group>) groups) {
                // Type 2 is Media3's video track type (C.TRACK_TYPE_VIDEO); only video groups are
                // inspected per track.
                if (group.getType() == 2) {
                    Iterable range = RangeUtils.range(0, group.length);
                    // The emptiness check short-circuits only when the range is a Collection;
                    // other iterables are walked directly.
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        Iterator it = range.iterator();
                        while (it.hasNext()) {
                            // The cast requires the range's iterator to be a Kotlin IntIterator.
                            // The index then feeds both per-track queries.
                            int trackIndex = ((kotlin.collections.IntIterator) it).nextInt();
                            // A selected but unsupported track ends the call after logging, so the
                            // one-time callback below is not considered for this change.
                            if (group.isTrackSelected(trackIndex) && !group.isTrackSupported(trackIndex)) {
                                this.logger.invoke("selected video track exceeds HW caps (likely 4K H.264)");
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Fire the callback once when video tracks exist but none of them is selected.
        Callback callback = this.readyCallback;
        // get() is a quick pre-check; the compareAndSet below is what ensures a single firing.
        if (callback != null && !this.readyFired.get()) {
            List<Tracks.Group> groups2 = tracks.getGroups();
            Intrinsics.checkNotNullExpressionValue(groups2, "getGroups(...)");
            // Looks for any video group and stops at the first one found.
            boolean hasVideoTrack = false;
            if (!groups2.isEmpty()) {
                Iterator it2 = groups2.iterator();
                while (it2.hasNext()) {
                    if (((Tracks.Group) it2.next()).getType() == 2) {
                        hasVideoTrack = true;
                        break;
                    }
                }
            }
            // Separately looks for a video group that is selected as a whole.
            boolean hasSelectedVideoTrack = false;
            if (!groups2.isEmpty()) {
                Iterator it3 = groups2.iterator();
                while (it3.hasNext()) {
                    Tracks.Group group = (Tracks.Group) it3.next();
                    if (group.getType() == 2 && group.isSelected()) {
                        hasSelectedVideoTrack = true;
                        break;
                    }
                }
            }
            // Groups of [audio selected, video unselected] give true and false, so the callback
            // fires once. A selected video group, or no video group at all, does not fire it.
            // compareAndSet(false, true) lets only one caller win if two track changes race.
            if (hasVideoTrack && !hasSelectedVideoTrack && this.readyFired.compareAndSet(false, true)) {
                callback.invoke();
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // Only the player goes to updateStreamFormats; the VideoSize itself is null-checked and
        // not passed on.
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        PlayerUiKt.updateStreamFormats(this.player);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVolumeChanged(float f) {
        ListenerDefaults.onVolumeChanged(this, f);
    }

    /**
     * The List overload of onCues is forwarded separately from the CueGroup overload, so both
     * forms reach ListenerDefaults.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onCues(List list) {
        ListenerDefaults.onCues(this, list);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        // The three-argument onPositionDiscontinuity, carrying old and new positions and a reason,
        // is forwarded in the same way as the int-only overload.
        ListenerDefaults.onPositionDiscontinuity(this, positionInfo, positionInfo2, i);
    }
}
