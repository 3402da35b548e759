/*
 * Composable lambda that stores the arguments of one LiveScreenKt.showChannelListRow call and
 * replays them when invoked. invoke casts its first argument to the Composer, reads the second
 * only to check it, and returns Unit, so the row can be redrawn with the same channel, index,
 * label, callbacks and flags each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import com.prisator.x.client.data.model.Channel;

public final class ChannelComposable implements Function2Lambda {
   public final Channel channel;
   public final int index;
   public final boolean selected;
   public final String label;
   public final float weight;
   public final boolean enabled;
   public final ModifierChain style;
   public final Callback onClick;
   public final Callback onLongClick;
   /**
    * The first changed word from the original call. invoke sets bit 1 on a copy before passing it
    * through updateChangedFlags; the stored field never changes.
    */
   public final int changedFlags;
   public final int changedFlagsAlt;

   public ChannelComposable(Channel channel, int index, boolean selected, String label, float weight, boolean enabled, ModifierChain style, Callback onClick, Callback onLongClick, int changedFlags, int changedFlagsAlt) {
      this.channel = channel;
      this.index = index;
      this.selected = selected;
      this.label = label;
      this.weight = weight;
      this.enabled = enabled;
      this.style = style;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.changedFlags = changedFlags;
      this.changedFlagsAlt = changedFlagsAlt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      Channel channel = this.channel;
      int index = this.index;
      boolean selected = this.selected;
      String label = this.label;
      float weight = this.weight;
      boolean enabled = this.enabled;
      ModifierChain style = this.style;
      Callback onClick = this.onClick;
      Callback onLongClick = this.onLongClick;
      int changedFlags = this.changedFlags;
      int changedFlagsAlt = this.changedFlagsAlt;
      // The changed word goes through updateChangedFlags with the forcing bit; nine parameters fit one
      // changed word, so the second word is the defaults mask and passes as captured.
      LiveScreenKt.showChannelListRow(channel, index, selected, label, weight, enabled, style, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlagsAlt);
      return Unit.INSTANCE;
   }
}
