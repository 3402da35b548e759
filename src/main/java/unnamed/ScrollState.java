/*
 * Plain mutable holder of a RecyclerView with its scroll range, offset, pending position and
 * scrolling flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public int scrollRange;
    public RecyclerView recyclerView;
    public boolean isScrolling;
    public int scrollOffset;
    public int pendingPosition;
}
