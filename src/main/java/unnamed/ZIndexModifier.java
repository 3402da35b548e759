/*
 * A modifier node that measures its child with the incoming constraints unchanged and reports
 * exactly the child's width and height. Placement is deferred to a DispatchLambda built with kind
 * 21, the placeable and this node, which keeps the mutable zIndex reachable when the lambda runs.
 * The intrinsic queries forward to the LayoutUtils defaults.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNodeBase implements IntrinsicModifier {
    public float zIndex;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return LayoutUtils.defaultMaxIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return LayoutUtils.defaultMaxIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final ProgramSource measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured once, so this node adds no size of its own. For example, a
        // 120-by-40 child yields a 120-by-40 layout with an empty alignment-line map.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new DispatchLambda(21, placeable, this));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return LayoutUtils.defaultMinIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return LayoutUtils.defaultMinIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ZIndexModifier(zIndex=");
        // The float is appended after the prefix, followed by the closing ')' character.
        return ComposeUtils.appendFloatChar(sb, this.zIndex, ')');
    }
}
