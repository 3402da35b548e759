/*
 * Places a popup against its anchor: anchor top-left, plus the spec's alignment point inside the
 * anchor, minus the same point inside the popup, plus the fixed offset with its x mirrored unless
 * the direction is Ltr.
 */
package unnamed;

public final class AlignmentOffsetProvider implements OffsetCalculator {
    public final Interpolator2 alignmentSpec;
    public final long offset;

    @Override
    public final long calculate(IntRect anchorBounds, long windowSize, Curve layoutDirection, long popupSize) {
        int right = anchorBounds.right;
        int left = anchorBounds.left;
        int bottom = anchorBounds.bottom;
        int top = anchorBounds.top;
        long anchorSize = Bounds.pack(right - left, bottom - top);
        long anchorAlignment = this.alignmentSpec.interpolate(0L, anchorSize, layoutDirection);
        long popupAlignment = this.alignmentSpec.interpolate(0L, popupSize, layoutDirection);
        // Negates both packed 32-bit halves of the popup alignment
        long negatedPopupAlignment = -(int) (popupAlignment & 0xffffffffL) & 0xffffffffL | (long) -(int) (popupAlignment >> 32) << 32;
        long j = this.offset;
        long directedOffset = AuthCache.pack((int) (j >> 32) * (layoutDirection == Curve.Ltr ? 1 : -1), (int) (j & 0xffffffffL));
        // Example: left 100, anchor point x 100, popup point x 40 and offset x 10 give 100 + 100 -
        // 40 + 10 = 170 in Ltr and 150 otherwise.
        return IntOffset.plus(IntOffset.plus(IntOffset.plus(AuthCache.pack(left, top), anchorAlignment), negatedPopupAlignment), directedOffset);
    }

    public AlignmentOffsetProvider(Interpolator2 alignment, long offset) {
        super();
        this.alignmentSpec = alignment;
        this.offset = offset;
    }
}
