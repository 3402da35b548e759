/*
 * A modifier node whose measurement is handed entirely to a settable three-argument function. The
 * measure method passes the scope, the measurable and boxed constraints to measureBlock and casts
 * the result to ProgramSource. The four intrinsic-size queries forward to the LayoutUtils default
 * helpers, passing this node.
 */
package unnamed;

public final class MeasureBlockModifier extends ModifierNodeBase implements IntrinsicModifier {
    /**
     * The block which defines measuring and layout. Called from the measure pass.
     */
    public TriFunction measureBlock;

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
        // measureBlock must be set before the first measure pass: a null block throws
        // NullPointerException, and a result of another type throws ClassCastException. The raw
        // long is wrapped in Constraints because the block takes objects.
        return (ProgramSource) this.measureBlock.invoke(measureScope, measurable, new Constraints(constraints));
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
        // The text includes the block's own toString.
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
