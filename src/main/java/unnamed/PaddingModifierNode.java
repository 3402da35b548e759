/*
 * Layout modifier node that insets its child by the values in padding. It measures the child with
 * constraints shrunk by the total horizontal and vertical padding, then reports a size grown by
 * the same amounts and clamped to the incoming constraints. Intrinsic size queries are delegated
 * to LayoutUtils helpers.
 */
package unnamed;

public final class PaddingModifierNode extends ModifierNodeBase implements IntrinsicModifier {
    public ScrollStateData padding;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return LayoutUtils.mStateColumns(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return LayoutUtils.mStateRows(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final ProgramSource measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Left and right are resolved by layout direction; any negative side throws
        // IllegalArgumentException before the child is measured.
        if (Float.compare(this.padding.left(measureScope.getLayoutDirection()), 0) < 0 || Float.compare(this.padding.top(), 0) < 0 || Float.compare(this.padding.right(measureScope.getLayoutDirection()), 0) < 0 || Float.compare(this.padding.bottom(), 0) < 0) {
            throw new IllegalArgumentException("Padding must be non-negative".toString());
        }
        // Each side is rounded to pixels on its own before summing, so the total can differ from
        // rounding the sum.
        int horizontal = measureScope.roundToPx(this.padding.left(measureScope.getLayoutDirection())) + measureScope.roundToPx(this.padding.right(measureScope.getLayoutDirection()));
        int vertical = measureScope.roundToPx(this.padding.top()) + measureScope.roundToPx(this.padding.bottom());
        // Negative offsets shrink the incoming constraints so the child gets only the space inside
        // the padding.
        IntSize intSize = measurable.measure(SizeModifiers.offsetConstraints(-horizontal, constraints, -vertical));
        // Width is the child width plus padding, clamped to the constraints. Example: a child 100
        // wide with 8 on each side and a maximum of 110 gives 116, clamped to 110.
        return measureScope.layout(SizeModifiers.constrainWidth(intSize.width + horizontal, constraints), SizeModifiers.constrainHeight(intSize.height + vertical, constraints), EmptyMap.INSTANCE, new MultiCaseLambda(intSize, measureScope, this, 14));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return LayoutUtils.mStateColumn(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return LayoutUtils.mStateRow(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }
}
