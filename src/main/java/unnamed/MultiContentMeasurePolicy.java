/*
 * Layout measure policy that wraps a content measure policy, which every measuring method casts to
 * FlowLayoutPolicy. Bounds.childrenOf regroups the children: group 0 holds the flow items, and the
 * first item of groups 1 and 2, if present, is handed to the policy's measurer together with
 * constraints before any intrinsic size is computed. measure_3p2s80s delegates to measureContent.
 * Depending on isVertical, the four intrinsic queries choose between the line-wrapping
 * computeIntrinsicSize and the simpler min or max computations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MultiContentMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Every measuring method casts this field to FlowLayoutPolicy, so any other implementation
     * fails with ClassCastException there.
     */
    public final ContentMeasurePolicy measurePolicy;

    public MultiContentMeasurePolicy(ContentMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        // Equality depends only on the wrapped policy, and hashCode matches it, so wrappers around
        // equal policies are interchangeable.
        if (Intrinsics.areEqual(this.measurePolicy, ((MultiContentMeasurePolicy) obj).measurePolicy)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        // The list parameter is ignored; the children are regrouped from the scope instead.
        ArrayList children = Bounds.childrenOf(scope);
        FlowLayoutPolicy policy = (FlowLayoutPolicy) this.measurePolicy;
        policy.getClass();
        // getOrNull yields null when fewer groups exist, so a missing group gives a null extra
        // item instead of an exception.
        List secondGroup = (List) ListUtils.getOrNull(1, children);
        MeasurableItem firstExtra = secondGroup != null ? (MeasurableItem) ListUtils.firstOrNull(secondGroup) : null;
        List thirdGroup = (List) ListUtils.getOrNull(2, children);
        MeasurableItem secondExtra = thirdGroup != null ? (MeasurableItem) ListUtils.firstOrNull(thirdGroup) : null;
        long constraints = ConstraintsBuilder.build(width, 0, 13);
        // The measurer receives the extra items, the orientation and the constraints for this
        // query before it is passed to computeIntrinsicSize below.
        policy.measurer.prepare(firstExtra, secondExtra, policy.isVertical, constraints);
        // An absent first group falls back to the shared empty list, so the computations always
        // receive a non-null list.
        List empty = EmptyItemList.INSTANCE;
        boolean vertical = policy.isVertical;
        float spacing = policy.mainAxisSpacing;
        int result;
        // For a vertical flow, the height query goes through computeIntrinsicSize with both
        // spacings, the per-line item limit and the line limit. A horizontal flow uses
        // computeMaxIntrinsicSize with main-axis spacing only.
        if (vertical) {
            List mainGroup = (List) ListUtils.firstOrNull(children);
            List items = mainGroup == null ? empty : mainGroup;
            // Spacing values are converted to whole pixels with the scope's density before any
            // size arithmetic.
            int spacingPx = scope.roundToPx(spacing);
            int crossSpacingPx = scope.roundToPx(policy.crossAxisSpacing);
            int maxLines = policy.maxLines;
            result = policy.computeIntrinsicSize(items, width, spacingPx, crossSpacingPx, policy.maxItemsInMainAxis, maxLines, policy.measurer);
        } else {
            List mainGroup = (List) ListUtils.firstOrNull(children);
            result = policy.computeMaxIntrinsicSize(mainGroup != null ? mainGroup : empty, width, scope.roundToPx(spacing));
        }
        return result;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        ArrayList children = Bounds.childrenOf(scope);
        FlowLayoutPolicy policy = (FlowLayoutPolicy) this.measurePolicy;
        policy.getClass();
        List secondGroup = (List) ListUtils.getOrNull(1, children);
        MeasurableItem firstExtra = secondGroup != null ? (MeasurableItem) ListUtils.firstOrNull(secondGroup) : null;
        List thirdGroup = (List) ListUtils.getOrNull(2, children);
        MeasurableItem secondExtra = thirdGroup != null ? (MeasurableItem) ListUtils.firstOrNull(thirdGroup) : null;
        // The constraints are built around the offered height, where the height queries build them
        // from the offered width.
        long constraints = ConstraintsBuilder.build(0, height, 7);
        policy.measurer.prepare(firstExtra, secondExtra, policy.isVertical, constraints);
        List empty = EmptyItemList.INSTANCE;
        boolean vertical = policy.isVertical;
        float spacing = policy.mainAxisSpacing;
        int result;
        // A vertical flow takes computeMaxIntrinsicSize with only main-axis spacing, and a
        // horizontal flow takes the full wrapping computation.
        if (vertical) {
            List mainGroup = (List) ListUtils.firstOrNull(children);
            result = policy.computeMaxIntrinsicSize(mainGroup != null ? mainGroup : empty, height, scope.roundToPx(spacing));
        } else {
            List mainGroup = (List) ListUtils.firstOrNull(children);
            List items = mainGroup == null ? empty : mainGroup;
            int spacingPx = scope.roundToPx(spacing);
            int crossSpacingPx = scope.roundToPx(policy.crossAxisSpacing);
            int maxLines = policy.maxLines;
            result = policy.computeIntrinsicSize(items, height, spacingPx, crossSpacingPx, policy.maxItemsInMainAxis, maxLines, policy.measurer);
        }
        return result;
    }

    @Override
    public final ProgramSource measure_3p2s80s(LayoutMeasureScope scope, List list, long constraints) {
        ArrayList children = Bounds.childrenOf(scope);
        // The regrouped children and the unchanged constraints go straight to the flow policy's
        // measureContent, which builds the result.
        return ((FlowLayoutPolicy) this.measurePolicy).measureContent(scope, children, constraints);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        ArrayList children = Bounds.childrenOf(scope);
        FlowLayoutPolicy policy = (FlowLayoutPolicy) this.measurePolicy;
        policy.getClass();
        List secondGroup = (List) ListUtils.getOrNull(1, children);
        MeasurableItem firstExtra = secondGroup != null ? (MeasurableItem) ListUtils.firstOrNull(secondGroup) : null;
        List thirdGroup = (List) ListUtils.getOrNull(2, children);
        MeasurableItem secondExtra = thirdGroup != null ? (MeasurableItem) ListUtils.firstOrNull(thirdGroup) : null;
        long constraints = ConstraintsBuilder.build(width, 0, 13);
        policy.measurer.prepare(firstExtra, secondExtra, policy.isVertical, constraints);
        EmptyItemList empty = EmptyItemList.INSTANCE;
        boolean vertical = policy.isVertical;
        // The cross-axis spacing is read once up front because both branches convert it to pixels.
        float crossSpacing = policy.crossAxisSpacing;
        float spacing = policy.mainAxisSpacing;
        int result;
        if (vertical) {
            List mainGroup = (List) ListUtils.firstOrNull(children);
            List items = mainGroup == null ? empty : mainGroup;
            int spacingPx = scope.roundToPx(spacing);
            int crossSpacingPx = scope.roundToPx(crossSpacing);
            int maxLines = policy.maxLines;
            result = policy.computeIntrinsicSize(items, width, spacingPx, crossSpacingPx, policy.maxItemsInMainAxis, maxLines, policy.measurer);
        } else {
            List mainGroup = (List) ListUtils.firstOrNull(children);
            List items = mainGroup == null ? empty : mainGroup;
            int spacingPx = scope.roundToPx(spacing);
            int crossSpacingPx = scope.roundToPx(crossSpacing);
            int maxLines = policy.maxLines;
            // Both branches pass the same list, size, spacings, limits and measurer; only the
            // computation method differs.
            result = policy.computeMinIntrinsicSize(items, width, spacingPx, crossSpacingPx, policy.maxItemsInMainAxis, maxLines, policy.measurer);
        }
        return result;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        ArrayList children = Bounds.childrenOf(scope);
        FlowLayoutPolicy policy = (FlowLayoutPolicy) this.measurePolicy;
        policy.getClass();
        List secondGroup = (List) ListUtils.getOrNull(1, children);
        MeasurableItem firstExtra = secondGroup != null ? (MeasurableItem) ListUtils.firstOrNull(secondGroup) : null;
        List thirdGroup = (List) ListUtils.getOrNull(2, children);
        MeasurableItem secondExtra = thirdGroup != null ? (MeasurableItem) ListUtils.firstOrNull(thirdGroup) : null;
        // As in maxIntrinsicWidth, the constraints here are built from the offered height rather
        // than a width.
        long constraints = ConstraintsBuilder.build(0, height, 7);
        policy.measurer.prepare(firstExtra, secondExtra, policy.isVertical, constraints);
        EmptyItemList empty = EmptyItemList.INSTANCE;
        boolean vertical = policy.isVertical;
        float crossSpacing = policy.crossAxisSpacing;
        float spacing = policy.mainAxisSpacing;
        int result;
        if (vertical) {
            List mainGroup = (List) ListUtils.firstOrNull(children);
            List items = mainGroup == null ? empty : mainGroup;
            int spacingPx = scope.roundToPx(spacing);
            int crossSpacingPx = scope.roundToPx(crossSpacing);
            int maxLines = policy.maxLines;
            result = policy.computeMinIntrinsicSize(items, height, spacingPx, crossSpacingPx, policy.maxItemsInMainAxis, maxLines, policy.measurer);
        } else {
            List mainGroup = (List) ListUtils.firstOrNull(children);
            List items = mainGroup == null ? empty : mainGroup;
            int spacingPx = scope.roundToPx(spacing);
            int crossSpacingPx = scope.roundToPx(crossSpacing);
            int maxLines = policy.maxLines;
            result = policy.computeIntrinsicSize(items, height, spacingPx, crossSpacingPx, policy.maxItemsInMainAxis, maxLines, policy.measurer);
        }
        return result;
    }

    @Override
    public final String toString() {
        // The string uses the label MultiContentMeasurePolicyImpl, which differs from the class
        // name.
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
