/*
 * Measure policy whose measure behaviour is chosen by type, while intrinsic sizes go through
 * LayoutUtils row or column helpers for every type. Types 0 and 1 give the children to the owner,
 * which must be an ArrangementMeasurer. Any other type takes the constraints' maximum size and
 * places children through a LambdaBlock that receives the list and this policy.
 */
package unnamed;

import java.util.List;

public final class IntrinsicMeasurePolicy implements MeasurePolicy {
    public final int type;
    public final Object owner;

    public IntrinsicMeasurePolicy(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int policyType = this.type;
        // Max intrinsics use the row-list helpers and min intrinsics the column-list helpers, with
        // this policy passed along.
        return LayoutUtils.intrinsicWidthForRowList(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int policyType = this.type;
        return LayoutUtils.intrinsicHeightForRowList(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final ProgramSource measure_3p2s80s(MeasureScope measureScope, List list, long j) {
        switch (this.type) {
            case 0: {
                List immutableList = Bounds.unmodifiableCopy(list);
                return ((ArrangementMeasurer) this.owner).measureChildren(measureScope, immutableList, j);
            }
            case 1: {
                List immutableList = Bounds.unmodifiableCopy(list);
                // For type 1 the owner must be both a LayoutPolicy and an ArrangementMeasurer, or
                // the casts throw ClassCastException.
                return ((ArrangementMeasurer) (LayoutPolicy) this.owner).measureChildren(measureScope, immutableList, j);
            }
            default: {
                // With max width 300 and max height 200 the layout is 300 by 200. EmptyMap.empty
                // supplies no alignment lines.
                int width = ConstraintsHelper.maxWidth(j);
                int height = ConstraintsHelper.maxHeight(j);
                LambdaBlock placement = new LambdaBlock(29, list, this);
                return measureScope.layout(width, height, EmptyMap.empty, placement);
            }
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int policyType = this.type;
        return LayoutUtils.intrinsicWidthForColumnList(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int policyType = this.type;
        return LayoutUtils.intrinsicHeightForColumnList(this, intrinsicMeasureScope, list, i);
    }
}
