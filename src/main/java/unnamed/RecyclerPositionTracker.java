/*
 * Supplies item views for a layout pass, either from a supplied list of view holders or, when that
 * list is null, from the recycler. getNextView returns the view at position and moves position
 * onward. With a list, it finds the matching holder and lets updateNearestPosition jump to the
 * closest remaining holder in direction. Without a list, it fetches from the recycler and steps
 * position by direction.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class RecyclerPositionTracker {
   public boolean active;
   public int offset;
   public int endIndex;
   public int position;
   public int direction;
   public int limit;
   public int startIndex;
   public int cursor;
   public int visibleCount;
   public int itemCount;
   /**
    * When this list is non-null, getNextView takes views only from it and never from the recycler.
    */
   public List views;
   public boolean finished;

   // Moves position to the closest remaining item ahead in the current direction, or -1 if none.
   public final void updateNearestPosition(View excluded) {
      int size = this.views.size();
      View nearest = null;
      int bestDistance = Integer.MAX_VALUE;

      for(int i = 0; i < size; ++i) {
         View itemView = ((androidx.recyclerview.widget.g)this.views.get(i)).itemView;
         ViewHolderLayoutParams params = (ViewHolderLayoutParams)itemView.getLayoutParams();
         if (itemView != excluded && !params.viewHolder.isRemoved()) {
            // The distance is signed by direction, so holders behind position come out negative
            // and are skipped. For example, position 5 with direction -1 and a holder at 3 gives a
            // distance of 2.
            int distance = (params.viewHolder.getLayoutPosition() - this.position) * this.direction;
            if (distance >= 0 && distance < bestDistance) {
               nearest = itemView;
               // An exact match cannot be beaten, so the scan stops early.
               if (distance == 0) {
                  break;
               }
               bestDistance = distance;
            }
         }
      }

      int nextPosition;
      if (nearest == null) {
         nextPosition = -1;
      } else {
         nextPosition = ((ViewHolderLayoutParams)nearest.getLayoutParams()).viewHolder.getLayoutPosition();
      }

      this.position = nextPosition;
   }

   public final View getNextView(androidx.recyclerview.widget.f recycler) {
      if (this.views != null) {
         View found = null;
         int size = this.views.size();

         for(int i = 0; i < size; ++i) {
            View itemView = ((androidx.recyclerview.widget.g)this.views.get(i)).itemView;
            ViewHolderLayoutParams params = (ViewHolderLayoutParams)itemView.getLayoutParams();
            if (!params.viewHolder.isRemoved()) {
               if (this.position == params.viewHolder.getLayoutPosition()) {
                  // The found view is passed as excluded so the search moves past it instead of
                  // choosing it again at distance 0.
                  this.updateNearestPosition(itemView);
                  found = itemView;
                  break;
               }
            }
         }

         // Returns null when no holder that is not removed sits at position.
         return found;
      } else {
         View itemView = recycler.k(this.position, Long.MAX_VALUE).itemView;
         // On the recycler path, position steps by exactly one direction unit per call, without
         // checking what lies there.
         this.position += this.direction;
         return itemView;
      }
   }
}
