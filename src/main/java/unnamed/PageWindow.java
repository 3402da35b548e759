/*
 * Index window over a lazy list: the visible range widened by radius on each side and clamped to
 * the list bounds.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class PageWindow implements PageWindowSource {
    public final int radius;
    public final LazyListState state;

    public PageWindow(LazyListState channelStore, int i) {
        this.state = channelStore;
        this.radius = i;
    }

    @Override
    public final void cancel() {
        Cancellable cancellable = this.state.cancellable;
        if (cancellable != null) {
            ((Canceller) cancellable).cancel();
        }
    }

    @Override
    public final int getLastIndex() {
        // Needs at least one visible item, since last throws on an empty list, so check
        // hasVisibleItems first. Example: last visible 10, radius 5 and 12 items give min(11, 15)
        // = 11.
        return Math.min(getItemCount() - 1, ((ChannelEntry) CollectionsKt.last(this.state.getLayoutInfo().visibleItems)).index + this.radius);
    }

    @Override
    public final int getItemCount() {
        return this.state.getLayoutInfo().totalCount;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) this.state.getLayoutInfo().visibleItems).isEmpty();
    }

    @Override
    public final int getFirstIndex() {
        // Example: first visible 3 and radius 5 give max(0, -2) = 0.
        return Math.max(0, this.state.getFirstVisibleIndex() - this.radius);
    }
}
