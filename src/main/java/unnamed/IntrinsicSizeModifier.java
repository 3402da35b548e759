/*
 * Base for layout modifier nodes that pass all four intrinsic queries straight to the wrapped
 * measurable and measure it with constraints from computeSize. measure derives those constraints,
 * combines them with the incoming ones when isSizeFixed is true, measures once, and lays out at
 * the measured size with no alignment lines.
 */
package unnamed;

public abstract class IntrinsicSizeModifier extends ModifierNodeBase implements IntrinsicModifier {

    public abstract boolean isSizeFixed();

    public abstract long computeSize(Measurable measurable, long j);

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.minIntrinsicHeight(i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public final ProgramSource measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long j) {
        long jComputeSize = computeSize(measurable, j);
        // With isSizeFixed true, the computed value goes through SizeModifiers.constrain together
        // with the incoming constraints j; otherwise it replaces them outright.
        IntSize intSizeV = measurable.measure(isSizeFixed() ? SizeModifiers.constrain(j, jComputeSize) : jComputeSize);
        return measureScope.layout(intSizeV.width, intSizeV.height, EmptyMap.INSTANCE, new PlacementBlock(intSizeV, 8));
    }
}
