/*
 * Places the children of one flow-layout line. For each child in the index range from startIndex
 * up to endIndex, it picks a cross-axis alignment and computes a cross position inside the line,
 * then places the child at that position and its precomputed main-axis position. The optional
 * crossAxisOffsets array shifts the whole line, and mainAxisPositions is indexed relative to
 * startIndex.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChildPlacementLambda extends ComposeLambdaBase implements Function1Lambda {
    public final int[] crossAxisOffsets;
    public final int lineIndex;
    public final int startIndex;
    public final int endIndex;
    public final LayoutPlaceable[] placeables;
    public final FlowLayoutPolicy policy;
    public final int crossAxisSize;
    public final LayoutMeasureScope measureScope;
    public final int[] mainAxisPositions;

    public ChildPlacementLambda(int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex, LayoutPlaceable[] placeables, FlowLayoutPolicy policy, int crossAxisSize, LayoutMeasureScope measureScope, int[] mainAxisPositions) {
        super(1);
        this.crossAxisOffsets = crossAxisOffsets;
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisSize = crossAxisSize;
        this.measureScope = measureScope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutPlacementScope placementScope = (LayoutPlacementScope) arg;
        int[] offsets = this.crossAxisOffsets;
        // A null offsets array means the line is not shifted, so cross positions start from 0.
        int lineOffset = offsets != null ? offsets[this.lineIndex] : 0;
        int start = this.startIndex;
        for (int index = start; index < this.endIndex; index++) {
            LayoutPlaceable placeable = this.placeables[index];
            Intrinsics.checkNotNull(placeable);
            Object parentData = placeable.getParentData();
            ParentAlignmentData alignmentData = parentData instanceof ParentAlignmentData ? (ParentAlignmentData) parentData : null;
            Curve layoutDirection = this.measureScope.getLayoutDirection();
            FlowLayoutPolicy flowPolicy = this.policy;
            AlignmentSpec alignment;
            // An alignment stored in the child's parent data wins; the policy's cross-axis
            // alignment is used when the child has no parent data or its alignment is null.
            if (alignmentData != null) {
                flowPolicy.getClass();
                alignment = alignmentData.alignment;
                if (alignment == null) {
                    alignment = flowPolicy.crossAxisAlignment;
                }
            } else {
                alignment = flowPolicy.crossAxisAlignment;
            }
            int size = flowPolicy.sizeOf(placeable);
            int remaining = this.crossAxisSize - size;
            boolean vertical = flowPolicy.isVertical;
            // When isVertical is set, alignment ignores the scope's layout direction and always
            // uses Ltr.
            if (vertical) {
                layoutDirection = Curve.Ltr;
            }
            // For example, if align returns 5 for 10 free pixels, a line offset of 100 gives a
            // cross position of 105.
            int crossPosition = alignment.align(remaining, layoutDirection) + lineOffset;
            int[] positions = this.mainAxisPositions;
            // The vertical flag decides the argument order: vertical passes the main-axis position
            // first and the cross position second, and otherwise the two are swapped.
            if (vertical) {
                LayoutPlacementScope.place(placementScope, placeable, positions[index - start], crossPosition);
            } else {
                LayoutPlacementScope.place(placementScope, placeable, crossPosition, positions[index - start]);
            }
        }
        return Unit.INSTANCE;
    }
}
