/*
 * Measure policy with eight behaviours chosen by an int variant. measure_3p2s80s switches on that
 * variant to decide whether children are measured and how big the resulting layout is. Each branch
 * ends in measureScope.layout with EmptyMap.INSTANCE and a placement object that positions the
 * measured children or nothing at all. The four intrinsic-size methods give the same result for
 * every variant, because each hands this policy, the scope, the children and the given size to a
 * LayoutUtils helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FlexLayoutPolicy
        implements MeasurePolicy {
    /**
     * Each constant fixes one variant from 0 to 7. BOUNDED_MAX (7) has no case of its own and
     * falls to the default branch of measure_3p2s80s.
     */
    public static final FlexLayoutPolicy LARGEST_CHILD = new FlexLayoutPolicy(0);
    public static final FlexLayoutPolicy CHILD_BOUNDS = new FlexLayoutPolicy(1);
    public static final FlexLayoutPolicy FILL_MAX = new FlexLayoutPolicy(2);
    public static final FlexLayoutPolicy MIN_SIZE = new FlexLayoutPolicy(3);
    public static final FlexLayoutPolicy MAX_SIZE = new FlexLayoutPolicy(4);
    public static final FlexLayoutPolicy MIN_SIZE_EMPTY = new FlexLayoutPolicy(5);
    public static final FlexLayoutPolicy LARGEST_CHILD_BOX = new FlexLayoutPolicy(6);
    public static final FlexLayoutPolicy BOUNDED_MAX = new FlexLayoutPolicy(7);
    /**
     * Selects the branch in measure_3p2s80s. Any value outside 0 to 6 takes the default branch.
     */
    public final int variant;

    public FlexLayoutPolicy(int n) {
        this.variant = n;
    }

    /**
     * Delegates to LayoutUtils with this policy, the scope, the children and the size argument n,
     * so variant has no effect here.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope object, List list, int n) {
        int variant = this.variant;
        return LayoutUtils.intrinsicWidthForRowList(this, object, list, n);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope object, List list, int n) {
        int variant = this.variant;
        return LayoutUtils.intrinsicHeightForRowList(this, object, list, n);
    }

    @Override
    public final ProgramSource measure_3p2s80s(MeasureScope measureScope, List list, long l) {
        switch (this.variant) {
            default: {
                // Children are not measured in this branch. Each axis takes its maximum only when
                // that axis is bounded, otherwise 0. For example, a bounded max width of 300 with
                // unbounded height gives a 300 by 0 layout.
                int n = ConstraintsUtil.hasBoundedWidth(l) ? ConstraintsUtil.maxWidth(l) : 0;
                int n2 = ConstraintsUtil.hasBoundedHeight(l) ? ConstraintsUtil.maxHeight(l) : 0;
                BoundedBlocks block = BoundedBlocks.EMPTY;
                return measureScope.layout(n, n2, EmptyMap.INSTANCE, block);
            }
            case 6: {
                // Variant 6 measures every child with the incoming constraints unchanged. The
                // layout size is the largest child width paired with the largest child height,
                // computed in two separate loops.
                ArrayList placeables = new ArrayList<>(list.size());
                int n3 = list.size();
                int i = 0;
                // Boxed accumulator that starts at 0, so an empty child list yields a 0 by 0
                // layout. For example, children of 40x10 and 20x30 give 40x30.
                Number number = 0;
                for (int n = 0; n < n3; n++) {
                    placeables.add(((Measurable) list.get(n)).measure(l));
                }
                int size = placeables.size();
                Number maxWidth = number;
                for (int n = 0; n < size; n++) {
                    IntSize placeable = (IntSize) placeables.get(n);
                    maxWidth = Math.max(maxWidth.intValue(), placeable.width);
                }
                int n6 = maxWidth.intValue();
                int size2 = placeables.size();
                for (; i < size2; i++) {
                    IntSize placeable = (IntSize) placeables.get(i);
                    number = Math.max(number.intValue(), placeable.height);
                }
                int n9 = number.intValue();
                LazyItemFactory5 placer = new LazyItemFactory5(placeables, 27);
                return measureScope.layout(n6, n9, EmptyMap.INSTANCE, placer);
            }
            // Variant 5 takes the minimum constraints without measuring children and places
            // nothing through SpaceBlocks.EMPTY.
            case 5: {
                int n = ConstraintsUtil.minWidth(l);
                int n10 = ConstraintsUtil.minHeight(l);
                SpaceBlocks block = SpaceBlocks.EMPTY;
                return measureScope.layout(n, n10, EmptyMap.INSTANCE, block);
            }
            // Variant 4 takes the maximum constraints directly. Unlike the default branch, it does
            // not check boundedness first.
            case 4: {
                int n = ConstraintsUtil.maxWidth(l);
                int n11 = ConstraintsUtil.maxHeight(l);
                LayoutBlocks block = LayoutBlocks.MAX_SIZE_BLOCK;
                return measureScope.layout(n, n11, EmptyMap.INSTANCE, block);
            }
            case 3: {
                int n = ConstraintsUtil.minWidth(l);
                int n12 = ConstraintsUtil.minHeight(l);
                LayoutBlocks block = LayoutBlocks.MIN_SIZE_BLOCK;
                return measureScope.layout(n, n12, EmptyMap.INSTANCE, block);
            }
            // Variant 2 measures all children but ignores their sizes when sizing the layout. It
            // always fills the maximum width and height, and ListItemAction with tag 3 places the
            // children.
            case 2: {
                ArrayList placeables = new ArrayList<>(list.size());
                int n13 = list.size();
                for (int n = 0; n < n13; n++) {
                    placeables.add(((Measurable) list.get(n)).measure(l));
                }
                int n14 = ConstraintsUtil.maxWidth(l);
                int n15 = ConstraintsUtil.maxHeight(l);
                ListItemAction placer = new ListItemAction(placeables, 3);
                return measureScope.layout(n14, n15, EmptyMap.INSTANCE, placer);
            }
            // Variant 1 has three cases. No children gives a 0 by 0 layout with
            // EmptyPlacements.NONE. A single child sizes the layout exactly to that child. Two or
            // more children give the largest width and largest height, found in one pass.
            case 1: {
                int n = list.size();
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                int i = 0;
                ProgramSource result;
                if (n != 0) {
                    if (n != 1) {
                        ArrayList placeables = new ArrayList<>(list.size());
                        int n17 = list.size();
                        for (int k = 0; k < n17; k++) {
                            placeables.add(((Measurable) list.get(k)).measure(l));
                        }
                        int lastIndex = CollectionsKt.getLastIndex(placeables);
                        int n16;
                        if (lastIndex >= 0) {
                            int n18 = 0;
                            n16 = 0;
                            while (true) {
                                // The loop runs from index 0 to lastIndex inclusive and tracks
                                // both maxima together, so 30x50 and 60x20 give 60x50.
                                IntSize placeable = (IntSize) placeables.get(i);
                                n18 = Math.max(n18, placeable.width);
                                n16 = Math.max(n16, placeable.height);
                                if (i == lastIndex) break;
                                ++i;
                            }
                            // i is reused to carry the maximum width into the layout call below.
                            // In the empty branch it stays 0.
                            i = n18;
                        } else {
                            n16 = 0;
                        }
                        result = measureScope.layout(i, n16, emptyMap, new ListItemAction(placeables, 1));
                    } else {
                        IntSize placeable = ((Measurable) list.get(0)).measure(l);
                        result = measureScope.layout(placeable.width, placeable.height, emptyMap, new PlaceableAction(placeable, 0));
                    }
                } else {
                    result = measureScope.layout(0, 0, emptyMap, EmptyPlacements.NONE);
                }
                return result;
            }
            // Variant 0 keeps the widest and the tallest placeable, which may be different
            // children. The strict less-than comparisons keep the first child on ties, so widths
            // 50, 80, 80 select the second child and a width of 80.
            case 0: {
                ArrayList placeables = new ArrayList<>(list.size());
                int n21 = list.size();
                for (int n = 0; n < n21; n++) {
                    placeables.add(((Measurable) list.get(n)).measure(l));
                }
                boolean empty = placeables.isEmpty();
                int i = 1;
                Object tallest = null;
                Object widest;
                if (empty) {
                    widest = null;
                } else {
                    widest = placeables.get(0);
                    int maxWidth = ((IntSize) widest).width;
                    int lastIndex = CollectionsKt.getLastIndex(placeables);
                    if (1 <= lastIndex) {
                        int k = 1;
                        while (true) {
                            Object candidate = placeables.get(k);
                            int width = ((IntSize) candidate).width;
                            if (maxWidth < width) {
                                widest = candidate;
                                maxWidth = width;
                            }
                            if (k == lastIndex) break;
                            ++k;
                        }
                    }
                }
                IntSize widestPlaceable = (IntSize) widest;
                // With no children there is no widest placeable, so the width falls back to the
                // minimum width constraint. The height below does the same with the minimum
                // height.
                int n24 = widestPlaceable != null ? widestPlaceable.width : ConstraintsUtil.minWidth(l);
                if (!placeables.isEmpty()) {
                    tallest = placeables.get(0);
                    int maxHeight = ((IntSize) tallest).height;
                    int lastIndex = CollectionsKt.getLastIndex(placeables);
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = placeables.get(i);
                            int height = ((IntSize) candidate).height;
                            if (maxHeight < height) {
                                tallest = candidate;
                                maxHeight = height;
                            }
                            if (i == lastIndex) break;
                            ++i;
                        }
                    }
                }
                IntSize tallestPlaceable = (IntSize) tallest;
                int n27 = tallestPlaceable != null ? tallestPlaceable.height : ConstraintsUtil.minHeight(l);
                ListItemAction placer = new ListItemAction(placeables, 0);
                return measureScope.layout(n24, n27, EmptyMap.INSTANCE, placer);
            }
        }
    }

    /**
     * Like the max intrinsics, this ignores variant and lets LayoutUtils compute the value from
     * this policy and the children.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope object, List list, int n) {
        int variant = this.variant;
        return LayoutUtils.intrinsicHeightForColumnList(this, object, list, n);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope object, List list, int n) {
        int variant = this.variant;
        return LayoutUtils.intrinsicWidthForColumnList(this, object, list, n);
    }
}
