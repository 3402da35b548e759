/*
 * Layout measurable that wraps an IntrinsicMeasurableNode. The intrinsic queries and parent data
 * pass straight through. measure answers with a placeable whose size has one side taken from an
 * intrinsic query and the other from the incoming constraints. widthHeight picks which side is
 * intrinsic, and minMax picks the min or max query. variant never changes a size. It only sets the
 * tag passed to EmptyPlaceableItem.
 */
package unnamed;

/**
 * Measures a node by its intrinsic size; 32767 stands in for an unbounded dimension.
 */
public final class IntrinsicMeasureWrapper implements LayoutMeasurable {
    /**
     * measure passes 0 for variant 0 and 1 for variant 1 to EmptyPlaceableItem. Every other value,
     * such as 5, passes 2.
     */
    public final int variant;
    public final IntrinsicMeasurableNode measurable;
    /**
     * A value of 2 selects the max intrinsic query in measure. Any other value selects the min
     * query.
     */
    public final int minMax;
    /**
     * A value of 1 makes the width intrinsic and the height constraint-derived. Any other value
     * swaps the two roles.
     */
    public final int widthHeight;

    public IntrinsicMeasureWrapper(IntrinsicMeasurableNode measurable, int minMax, int widthHeight, int variant) {
        this.variant = variant;
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public final Object getParentData() {
        // Every case makes the same call, so the result never depends on variant. The same holds
        // for the four intrinsic queries below.
        switch (variant) {
            case 0:
                return measurable.getParentData();
            case 1:
                return measurable.getParentData();
            default:
                return measurable.getParentData();
        }
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        switch (variant) {
            case 0:
                return measurable.minIntrinsicHeight(width);
            case 1:
                return measurable.minIntrinsicHeight(width);
            default:
                return measurable.minIntrinsicHeight(width);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        switch (variant) {
            case 0:
                return measurable.maxIntrinsicHeight(width);
            case 1:
                return measurable.maxIntrinsicHeight(width);
            default:
                return measurable.maxIntrinsicHeight(width);
        }
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        switch (variant) {
            case 0:
                return measurable.minIntrinsicWidth(height);
            case 1:
                return measurable.minIntrinsicWidth(height);
            default:
                return measurable.minIntrinsicWidth(height);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        switch (variant) {
            case 0:
                return measurable.maxIntrinsicWidth(height);
            case 1:
                return measurable.maxIntrinsicWidth(height);
            default:
                return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final LayoutPlaceable measure(long constraints) {
        // The three cases are identical except for the tag given to EmptyPlaceableItem.
        switch (variant) {
            case 0:
                {
                    int widthHeight = this.widthHeight;
                    int largeDimension = 32767;
                    int minMax = this.minMax;
                    IntrinsicMeasurableNode measurable = this.measurable;
                    EmptyPlaceableItem placeable;
                    if (widthHeight == 1) {
                        // Width mode asks for the intrinsic width at the constraints' max height.
                        // Example: minMax 2 and max height 100 gives maxIntrinsicWidth(100).
                        int width = minMax == 2 ? measurable.maxIntrinsicWidth(PackedConstraints.getMaxHeight(constraints))
                                : measurable.minIntrinsicWidth(PackedConstraints.getMaxHeight(constraints));
                        // The height is the constraint's max height when bounded. Example: a
                        // bounded max of 100 gives 100. When unbounded, the large fallback is used
                        // instead.
                        int height = PackedConstraints.hasBoundedHeight(constraints)
                                ? PackedConstraints.getMaxHeight(constraints) : largeDimension;
                        placeable = new EmptyPlaceableItem(width, height, 0);
                    } else {
                        // Height mode mirrors width mode. It asks for the intrinsic height at the
                        // constraints' max width, and the width comes from the max width or the
                        // fallback.
                        int height = minMax == 2 ? measurable.maxIntrinsicHeight(PackedConstraints.getMaxWidth(constraints))
                                : measurable.minIntrinsicHeight(PackedConstraints.getMaxWidth(constraints));
                        int width = PackedConstraints.hasBoundedWidth(constraints)
                                ? PackedConstraints.getMaxWidth(constraints) : largeDimension;
                        placeable = new EmptyPlaceableItem(width, height, 0);
                    }
                    return placeable;
                }
            case 1:
                {
                    int widthHeight = this.widthHeight;
                    int largeDimension = 32767;
                    int minMax = this.minMax;
                    IntrinsicMeasurableNode measurable = this.measurable;
                    EmptyPlaceableItem placeable;
                    if (widthHeight == 1) {
                        int width = minMax == 2 ? measurable.maxIntrinsicWidth(PackedConstraints.getMaxHeight(constraints))
                                : measurable.minIntrinsicWidth(PackedConstraints.getMaxHeight(constraints));
                        int height = PackedConstraints.hasBoundedHeight(constraints)
                                ? PackedConstraints.getMaxHeight(constraints) : largeDimension;
                        placeable = new EmptyPlaceableItem(width, height, 1);
                    } else {
                        int height = minMax == 2 ? measurable.maxIntrinsicHeight(PackedConstraints.getMaxWidth(constraints))
                                : measurable.minIntrinsicHeight(PackedConstraints.getMaxWidth(constraints));
                        int width = PackedConstraints.hasBoundedWidth(constraints)
                                ? PackedConstraints.getMaxWidth(constraints) : largeDimension;
                        placeable = new EmptyPlaceableItem(width, height, 1);
                    }
                    return placeable;
                }
            default:
                {
                    int widthHeight = this.widthHeight;
                    int largeDimension = 32767;
                    int minMax = this.minMax;
                    IntrinsicMeasurableNode measurable = this.measurable;
                    EmptyPlaceableItem placeable;
                    if (widthHeight == 1) {
                        int width = minMax == 2 ? measurable.maxIntrinsicWidth(PackedConstraints.getMaxHeight(constraints))
                                : measurable.minIntrinsicWidth(PackedConstraints.getMaxHeight(constraints));
                        int height = PackedConstraints.hasBoundedHeight(constraints)
                                ? PackedConstraints.getMaxHeight(constraints) : largeDimension;
                        placeable = new EmptyPlaceableItem(width, height, 2);
                    } else {
                        int height = minMax == 2 ? measurable.maxIntrinsicHeight(PackedConstraints.getMaxWidth(constraints))
                                : measurable.minIntrinsicHeight(PackedConstraints.getMaxWidth(constraints));
                        int width = PackedConstraints.hasBoundedWidth(constraints)
                                ? PackedConstraints.getMaxWidth(constraints) : largeDimension;
                        placeable = new EmptyPlaceableItem(width, height, 2);
                    }
                    return placeable;
                }
        }
    }
}
