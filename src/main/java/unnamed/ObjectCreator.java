/*
 * No-argument factory lambda that builds one position holder from the initial index and offset
 * stored at construction. The stored value is cast to the provider type required by the branch
 * that index selects.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * Index 0 builds a LayoutStore from an ItemProvider, and any other index a LazyListState from an
 * ItemDescriptor.
 */
public final class ObjectCreator extends ComposeLambdaBase implements Callback {
   public final int index;
   public final int initialIndex;
   public final int initialOffset;
   public final Object value;

   /**
    * The constructor takes initialIndex, initialOffset, index and value, an order that differs
    * from the field order. Swapping the first three builds a holder at the wrong position or runs
    * the wrong branch.
    */
   public ObjectCreator(int initialIndex, int initialOffset, int index, Object value) {
      super(0);
      this.index = index;
      this.initialIndex = initialIndex;
      this.initialOffset = initialOffset;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0: {
         Object companion = LayoutStore.Companion;
         // A value of the wrong class for the chosen index throws ClassCastException here.
         ItemProvider provider = (ItemProvider)this.value;
         int first = this.initialIndex;
         int offset = this.initialOffset;
         return new LayoutStore(first, offset, provider);
      }
      case 1:
      default: {
         Object companion = LazyListState.Companion;
         ItemDescriptor descriptor = (ItemDescriptor)this.value;
         int first = this.initialIndex;
         int offset = this.initialOffset;
         return new LazyListState(first, offset, descriptor);
      }
      }
   }
}
