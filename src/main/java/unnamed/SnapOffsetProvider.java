/*
 * Converts fling distances for a lazy list into snap targets. toPixels shrinks a distance by the
 * average visible item size. fromPixels looks at the visible items and picks the offset that would
 * move the nearest one to the viewport centre, choosing the side by fling velocity.
 */
package unnamed;

import java.util.List;

public final class SnapOffsetProvider implements FloatConverter {
    public final ListStateHolder state;
    public final SnapAnchor snapDecider;

    public SnapOffsetProvider(ListStateHolder state, SnapAnchor snapDecider) {
        this.state = state;
        this.snapDecider = snapDecider;
    }

    @Override
    public final float toPixels(float f) {
        float abs = Math.abs(f);
        ListLayoutInfo layoutInfo = this.state.getLayoutInfo();
        // Average size of the visible items along the scroll axis
        int averageSize = 0;
        // With no visible items the average stays 0, and the distance passes through unchanged.
        // The average uses integer division.
        if (!layoutInfo.visibleItems.isEmpty()) {
            List visibleItems = layoutInfo.visibleItems;
            int size = visibleItems.size();
            for (ListEntry entry : (List<ListEntry>) visibleItems) {
                averageSize += ItemMeasures.sizeAlong(entry, layoutInfo.orientation);
            }
            averageSize /= size;
        }
        // Example: f = -300 with visible sizes 100 and 200 gives an average of 150, so the result
        // is -150. A distance below the average becomes 0.
        float remaining = PaddingModifierKt.coerceAtLeast(abs - averageSize, 0.0f);
        return Math.signum(f) * remaining;
    }

    @Override
    public final float fromPixels(float f) {
        ListStateHolder state = this.state;
        List visibleItems = state.getLayoutInfo().visibleItems;
        int size = visibleItems.size();
        int direction = 0;
        float lowerBound = Float.NEGATIVE_INFINITY;
        float upperBound = Float.POSITIVE_INFINITY;
        for (int i = 0; i < size; i++) {
            ListEntry entry = (ListEntry) visibleItems.get(i);
            ListLayoutInfo layoutInfo = state.getLayoutInfo();
            ViewportBounds viewport = layoutInfo.viewport;
            // Vertical lists take the low 32 bits of the packed viewport size, and other lists
            // take the high 32 bits.
            int viewportSize = (int) (layoutInfo.orientation == Orientation.Vertical
                    ? SizePacking.pack(viewport.getWidth(), viewport.getHeight()) & 0xffffffffL
                    : SizePacking.pack(viewport.getWidth(), viewport.getHeight()) >> 32);
            int beforeContentPadding = -state.getLayoutInfo().viewportStartOffset;
            int afterContentPadding = state.getLayoutInfo().afterContentPadding;
            int itemSize = ItemMeasures.sizeAlong(entry, state.getLayoutInfo().orientation);
            int itemOffset = ItemMeasures.offsetAlong(entry, state.getLayoutInfo().orientation);
            int itemIndex = entry.index;
            int itemCount = state.getLayoutInfo().totalItemsCount;
            // Distance between the item's offset and the offset that would center it in the viewport
            float distance = (float) itemOffset - ((viewportSize - beforeContentPadding - afterContentPadding) / 2 - itemSize / 2);
            // lowerBound ends as the largest distance at or below 0, and upperBound as the
            // smallest at or above 0. Example: with a viewport of 1000, no padding and item size
            // 200, the centred offset is 400, so an item at offset 350 gives -50.
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance;
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance;
            }
        }
        DensityScope density = ((ListLayoutInfo) state.layoutInfoState.getValue()).density;
        // Below the snap fling threshold converted to pixels, direction stays 0. Otherwise a
        // positive speed gives 1 and a negative one gives 2.
        if (!(Math.abs(f) < density.toPx(SnapFlingKt.getSnapFlingDefault()))) {
            if (f > 0.0f) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        float fallback = 0.0f;
        if (direction == 0) {
            // Direction 0 takes the nearer bound and prefers upperBound on ties. Direction 1 takes
            // upperBound, and direction 2 keeps lowerBound.
            if (Math.abs(upperBound) <= Math.abs(lowerBound)) {
                lowerBound = upperBound;
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0f;
            }
        } else {
            lowerBound = upperBound;
        }
        // If no item lay on the chosen side, its bound is still infinite and 0 is returned.
        return lowerBound != Float.POSITIVE_INFINITY && lowerBound != Float.NEGATIVE_INFINITY ? lowerBound : fallback;
    }
}
