package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Dispose step for a player effect. It reports the last position, detaches the lifecycle observer
 * and frees the player.
 */
public final class PlayerDisposableEffect implements DisposableEffectResult {
    public final int caseId;
    public final Function2Lambda onPositionUpdate;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver lifecycleObserver;
    public final ExoPlayer player;

    public PlayerDisposableEffect(ExoPlayer exoPlayer, Function2Lambda onPositionUpdate, LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver, int i) {
        this.caseId = i;
        this.player = exoPlayer;
        this.onPositionUpdate = onPositionUpdate;
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = lifecycleEventObserver;
    }

    @Override
    public final void dispose() {
        // Both cases run the same steps.
        switch (this.caseId) {
            case 0:
                ExoPlayer exoPlayer = this.player;
                long currentPosition = exoPlayer.getCurrentPosition();
                // Negative durations, such as an unknown length, count as zero.
                long duration = RangeUtils.coerceAtLeast(exoPlayer.getDuration(), 0L);
                // The position is reported only when both values are positive, so an unstarted or
                // unknown-length item reports nothing.
                if (currentPosition > 0 && duration > 0) {
                    Function2Lambda positionCallback = this.onPositionUpdate;
                    if (positionCallback != null) {
                        positionCallback.invoke(Long.valueOf(currentPosition), Long.valueOf(duration));
                    }
                }
                // The observer is removed before release so later lifecycle events do not reach a
                // released player.
                this.lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
                // The position is read before this point because the player cannot be used after
                // release.
                exoPlayer.stop();
                exoPlayer.release();
                return;
            default:
                ExoPlayer exoPlayer2 = this.player;
                long currentPosition2 = exoPlayer2.getCurrentPosition();
                long duration2 = RangeUtils.coerceAtLeast(exoPlayer2.getDuration(), 0L);
                if (currentPosition2 > 0 && duration2 > 0) {
                    Function2Lambda positionCallback2 = this.onPositionUpdate;
                    if (positionCallback2 != null) {
                        positionCallback2.invoke(Long.valueOf(currentPosition2), Long.valueOf(duration2));
                    }
                }
                this.lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
                exoPlayer2.stop();
                exoPlayer2.release();
                return;
        }
    }
}
