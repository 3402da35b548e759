/*
 * Builds one measured list entry for an item index: it reads the item's key and content type from
 * the provider, measures the item through the measure scope, picks a fixed size from the
 * constraints, and packs these with the stored layout settings into a ListEntry.
 */
package unnamed;

import java.util.List;

public final class LazyItemMeasurer implements MeasuredItemFactory {
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final ListLayoutState itemPlacement;
    public final LazyItemProvider itemProvider;
    public final int itemCount;
    public final ItemMeasureScope measurePolicy;
    public final ItemMeasureScope density;
    public final boolean reverseLayout;
    public final long spacing;
    public final boolean vertical;

    public LazyItemMeasurer(LazyItemProvider itemProvider, ItemMeasureScope measureScope, int itemCount, ListLayoutState itemPlacement, boolean reverseLayout, boolean vertical, int beforeContentPadding, int afterContentPadding, long spacing) {
        this.itemProvider = itemProvider;
        this.measurePolicy = measureScope;
        this.itemCount = itemCount;
        this.itemPlacement = itemPlacement;
        this.reverseLayout = reverseLayout;
        this.vertical = vertical;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.density = measureScope;
    }

    public final ListEntry createItemLayout(int index, int lane, int span, long constraints, int mainAxisSpacing) {
        int fixedSize;
        // itemProvider must be a ListItemProvider; any other implementation fails this cast with
        // ClassCastException.
        ListItemProvider provider = (ListItemProvider) this.itemProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.intervalContent.getContentType(index);
        List placeables = this.measurePolicy.measure(index, constraints);
        // Width is checked first, so constraints fixing width at 320 and height at 48 yield 320;
        // constraints fixing neither throw IllegalArgumentException.
        if (ConstraintsUtils.hasFixedWidth(constraints)) {
            fixedSize = ConstraintsUtils.fixedWidth(constraints);
        } else {
            if (!ConstraintsUtils.hasFixedHeight(constraints)) {
                throw new IllegalArgumentException("does not have fixed height".toString());
            }
            fixedSize = ConstraintsUtils.fixedHeight(constraints);
        }
        // Layout direction comes from the same scope used for measuring, which is stored as both
        // measurePolicy and density.
        return new ListEntry(index, key, this.reverseLayout, fixedSize, mainAxisSpacing, this.vertical, this.density.layoutScope.getLayoutDirection(), this.beforeContentPadding, this.afterContentPadding, placeables, this.spacing, contentType, this.itemPlacement.itemAnimator, constraints, lane, span);
    }
}
