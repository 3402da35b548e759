/*
 * Composable lambda that holds every argument of one LazyListComposables.LazyList call so the call
 * can be replayed with identical values. invoke casts the Composer and unboxes the changed
 * argument without using it. It then forwards the stored arguments with three changed words: the
 * first has bit 1 set and is passed through updateChangedFlags, the second is passed through
 * updateChangedFlags alone, and the third is passed unchanged. The call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class LazyListComposable extends ComposeLambdaBase implements Function2Lambda {
   /**
    * These fields hold the stored arguments in the order LazyList takes them. All are final and
    * are read again on each invoke.
    */
   public final ModifierChain model;
   public final LazyListState listItems;
   public final ScrollStateData listState;
   public final boolean enabled;
   public final boolean reverseLayout;
   public final AnimationSpec2 arrangement;
   public final boolean sticky;
   public final int selectedIndex;
   public final ListColors colors;
   public final ShapeSpec shape;
   public final TextStyleSpec elevation;
   public final ContentSlot contentSlot;
   public final Function1Lambda itemContent;
   public final int changedFlags;
   public final int changedFlagsAlt;
   public final int changedFlagsExtra;

   public LazyListComposable(ModifierChain model, LazyListState listItems, ScrollStateData listState, boolean enabled, boolean reverseLayout, AnimationSpec2 arrangement, boolean sticky, int selectedIndex, ListColors colors, ShapeSpec shape, TextStyleSpec elevation, ContentSlot contentSlot, Function1Lambda itemContent, int changedFlags, int changedFlagsAlt, int changedFlagsExtra) {
      super(2);
      this.model = model;
      this.listItems = listItems;
      this.listState = listState;
      this.enabled = enabled;
      this.reverseLayout = reverseLayout;
      this.arrangement = arrangement;
      this.sticky = sticky;
      this.selectedIndex = selectedIndex;
      this.colors = colors;
      this.shape = shape;
      this.elevation = elevation;
      this.contentSlot = contentSlot;
      this.itemContent = itemContent;
      this.changedFlags = changedFlags;
      this.changedFlagsAlt = changedFlagsAlt;
      this.changedFlagsExtra = changedFlagsExtra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Setting bit 1 on the first word before updateChangedFlags is the forcing bit
      // ChannelComposable uses. The second word gets no extra bit, and changedFlagsExtra skips
      // updateChangedFlags entirely.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlagsAlt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsAlt);
      ContentSlot contentSlot = this.contentSlot;
      Function1Lambda itemContent = this.itemContent;
      LazyListComposables.LazyList(this.model, this.listItems, this.listState, this.enabled, this.reverseLayout, this.arrangement, this.sticky, this.selectedIndex, this.colors, this.shape, this.elevation, contentSlot, itemContent, composer, updatedFlags, updatedFlagsAlt, this.changedFlagsExtra);
      return Unit.INSTANCE;
   }
}
