/*
 * Tears down a player when a composable effect ends, and provides the effect body that attaches a
 * retry listener. dispose reports the last position and clamped duration to an optional callback
 * when both are positive. It then removes the lifecycle observer, stops the player and releases
 * it. PlayerRetryEffect builds a fresh AtomicBoolean on each run and shares it between the
 * PlaybackRetryListener and the DisposableHandle2 it returns.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerDisposableEffect implements DisposableEffectResult {
    /**
     * dispose runs the same teardown for every value of this field.
     */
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
        switch (this.caseId) {
            case 0:
                ExoPlayer exoPlayer = this.player;
                long currentPosition = exoPlayer.getCurrentPosition();
                // A negative duration, such as the one reported while the length is unknown, is
                // raised to 0, and 0 blocks the callback. For example, position 5000 with duration
                // 120000 is reported as (5000, 120000), while position 0 is never reported.
                long duration = RangeUtils.coerceAtLeast(exoPlayer.getDuration(), 0L);
                if (currentPosition > 0 && duration > 0) {
                    Function2Lambda positionCallback = this.onPositionUpdate;
                    if (positionCallback != null) {
                        positionCallback.invoke(Long.valueOf(currentPosition), Long.valueOf(duration));
                    }
                }
                // The observer is removed before the player is stopped and released, so lifecycle
                // events can no longer reach a released player.
                this.lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
                exoPlayer.stop();
                // release comes last, after stop; the player must not be used after release.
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

    /**
     * (PlayerDisposableEffect.2.java of the first commit, another class of the same name, named here
     * PlayerRetryEffect.) Effect body that registers one retry listener on the player per run and returns a handle built
     * from that same player and listener.
     */
    public static final class PlayerRetryEffect implements Function1Lambda {
       public final ExoPlayer player;
       public final AtomicInteger counter;
       public final MutableState state;
       public final MutableIntState indexState;
       public final Callback onEvent;
       public final Function1Lambda action;
       public final CoroutineScope scope;
       public final State positionState;
       public final State durationState;
       public final Function1Lambda onError;
       public final String mediaUrl;
       public final String userAgent;

       public PlayerRetryEffect(ExoPlayer player, AtomicInteger counter, MutableState state, MutableIntState indexState, Callback onEvent, Function1Lambda action, CoroutineScope scope, State positionState, State durationState, Function1Lambda onError, String mediaUrl, String userAgent) {
          this.player = player;
          this.counter = counter;
          this.state = state;
          this.indexState = indexState;
          this.onEvent = onEvent;
          this.action = action;
          this.scope = scope;
          this.positionState = positionState;
          this.durationState = durationState;
          this.onError = onError;
          this.mediaUrl = mediaUrl;
          this.userAgent = userAgent;
       }

       @Override
       public final Object invoke(Object effectScope) {
          // Null check on the effect scope; the scope is not otherwise read.
          Intrinsics.checkNotNullParameter((DisposableEffectScope)effectScope, "$this$DisposableEffect");
          // A new flag is created on each run, so a listener from an earlier run never shares this
          // state with a later one.
          AtomicBoolean released = new AtomicBoolean(false);
          Player listenerTarget = this.player;
          AtomicInteger counter = this.counter;
          MutableState state = this.state;
          MutableIntState indexState = this.indexState;
          Callback onEvent = this.onEvent;
          Function1Lambda action = this.action;
          CoroutineScope scope = this.scope;

          State positionState = this.positionState;
          State durationState = this.durationState;
          Function1Lambda onError = this.onError;
          // listenerTarget and player are the same object: one reference registers the listener,
          // and the other is handed to the listener itself.
          ExoPlayer player = this.player;
          String mediaUrl = this.mediaUrl;
          String userAgent = this.userAgent;
          PlaybackRetryListener listener = new PlaybackRetryListener(counter, state, indexState, onEvent, action, scope, positionState, durationState, released, onError, player, mediaUrl, userAgent);
          listenerTarget.addListener(listener);
          return new DisposableHandle2(released, listenerTarget, listener, 3);
       }
    }
}
