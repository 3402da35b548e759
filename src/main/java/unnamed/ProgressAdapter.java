/*
 * Adapts a LayoutNode to PageWindowSource, reading counts and positions from its current layout
 * info and first visible index, and cancelling through its optional Cancellable.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ProgressAdapter implements PageWindowSource {
    public final LayoutNode host;

    public ProgressAdapter(LayoutNode layoutNode) {
        this.host = layoutNode;
    }

    @Override
    public final void cancel() {
        Cancellable cancellable = this.host.cancellable;
        // Does nothing when no Cancellable is held; otherwise the Cancellable must be a Canceller
        // or the cast throws.
        if (cancellable != null) {
            ((Canceller) cancellable).cancel();
        }
    }

    @Override
    public final int getCount() {
        return this.host.getLayoutInfo().totalCount;
    }

    @Override
    public final int getCurrentPosition() {
        return this.host.getFirstVisibleIndex();
    }

    @Override
    public final int getFirstIndex() {
        // Reads the index of the last laid-out item; CollectionsKt.last throws
        // NoSuchElementException on an empty list, so check hasItems first.
        return ((ListEntry) CollectionsKt.last(this.host.getLayoutInfo().items)).index;
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.host.getLayoutInfo().items).isEmpty();
    }
}
