package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;

/**
 * Effect body that registers one retry listener on the player per run and returns a handle built
 * from that same player and listener.
 */
public final class PlayerDisposableEffect implements Function1Lambda {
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

   public PlayerDisposableEffect(ExoPlayer player, AtomicInteger counter, MutableState state, MutableIntState indexState, Callback onEvent, Function1Lambda action, CoroutineScope scope, State positionState, State durationState, Function1Lambda onError, String mediaUrl, String userAgent) {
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
      ParamChecks.checkParameter((DisposableEffectScope)effectScope, "$this$DisposableEffect");
      // A fresh flag for each run, starting false, shared by the listener and the returned handle
      // so both see the same state.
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
      ExoPlayer player = this.player;
      String mediaUrl = this.mediaUrl;
      String userAgent = this.userAgent;
      PlaybackRetryListener listener = new PlaybackRetryListener(counter, state, indexState, onEvent, action, scope, positionState, durationState, released, onError, player, mediaUrl, userAgent);
      // The listener is registered before the handle is built, and the handle gets this exact
      // listener instance rather than a new one.
      listenerTarget.addListener(listener);
      return new DisposableHandle2(released, listenerTarget, listener, 3);
   }
}
