/*
 * measureLine fetches one line's items and first item index from lineProvider. It derives each
 * item's constraints from the slot sizes and positions in the arrangement and asks itemFactory to
 * build each item's layout. The results are wrapped, with the arrangement and orientation, in a
 * LineResult. Slots are consumed in order, with each item taking span consecutive slots.
 */
package unnamed;

import java.util.List;

/**
 * Measures the items of one line.
 */
public final class LineMeasureHelper {
    public final boolean vertical;
    public final LineArrangement arrangement;
    /**
     * These copies are set from the same arguments as vertical and arrangement and are final, so
     * each pair always holds the same value.
     */
    public final boolean verticalCopy;
    public final LineArrangement arrangementCopy;
    public final int itemCount;
    public final int spacing;
    public final LazyItemMeasurer itemFactory;
    public final LazyGridItemScope lineProvider;

    public LineMeasureHelper(boolean vertical, LineArrangement lineArrangement, int itemCount, int spacing, LazyItemMeasurer lazyItemMeasurer, LazyGridItemScope lazyGridItemScope) {
        this.vertical = vertical;
        this.arrangement = lineArrangement;
        this.verticalCopy = vertical;
        this.arrangementCopy = lineArrangement;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.itemFactory = lazyItemMeasurer;
        this.lineProvider = lazyGridItemScope;
    }

    /**
     * For a multi-slot item, the size runs from the start of the first slot to the end of the
     * last, so the gaps between slots are included. For example, with sizes {100, 100, 100},
     * positions {0, 110, 220}, startSlot 0 and span 2, lastSlot is 1 and the size is 110 + 100 - 0
     * = 210.
     */
    public final long childConstraints(int startSlot, int span) {
        int size;
        LineArrangement lineArrangement = this.arrangementCopy;
        if (span == 1) {
            size = lineArrangement.sizes[startSlot];
        } else {
            int lastSlot = (span + startSlot) - 1;
            int[] positions = lineArrangement.positions;
            size = (positions[lastSlot] + lineArrangement.sizes[lastSlot]) - positions[startSlot];
        }
        // Negative sizes are clamped to zero before the constraints are built.
        if (size < 0) {
            size = 0;
        }
        // When vertical, the size is fixed as both minimum and maximum width and height runs from
        // 0 to Integer.MAX_VALUE. Otherwise height is fixed and width is left open.
        if (this.verticalCopy) {
            if (!(size >= 0)) {
                ErrorColors.fail("width(" + size + ") must be >= 0");
                throw null;
            }
            return ItemState.goingAway(size, size, 0, Integer.MAX_VALUE);
        }
        if (!(size >= 0)) {
            ErrorColors.fail("height(" + size + ") must be >= 0");
            throw null;
        }
        return ItemState.goingAway(0, Integer.MAX_VALUE, size, size);
    }

    public final LineResult measureLine(int lineIndex) {
        LineX line = this.lineProvider.getLine(lineIndex);
        List list = (List) line.storage;
        int size = list.size();
        int firstIndex = line.size;
        // The last line, or an empty one, gets no trailing spacing. For example, with itemCount
        // 10, a line starting at index 8 with 2 items gets 0, while one starting at 4 gets
        // spacing.
        int mainAxisSpacing = (size == 0 || firstIndex + size == this.itemCount) ? 0 : this.spacing;
        ListEntry[] items = new ListEntry[size];
        int startSlot = 0;
        for (int index = 0; index < size; index++) {
            // startSlot advances by each span, so the next item starts after the slots this one
            // covers. Spans must fit the arrangement's arrays, or the lookup throws
            // ArrayIndexOutOfBoundsException.
            int span = (int) ((LineItem) list.get(index)).span;
            long childConstraints = childConstraints(startSlot, span);
            ListEntry item = this.itemFactory.createItemLayout(firstIndex + index, startSlot, span, childConstraints, mainAxisSpacing);
            startSlot += span;
            items[index] = item;
        }
        LineArrangement lineArrangement = this.arrangement;
        boolean isVertical = this.vertical;
        List storage = (List) line.storage;
        return new LineResult(lineIndex, items, lineArrangement, storage, isVertical, mainAxisSpacing);
    }
}
