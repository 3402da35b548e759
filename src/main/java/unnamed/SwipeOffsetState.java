/*
 * Keeps an offset and its upper limit as snapshot state, so readers in composition see their
 * changes. updateOffsetAndBounds first sets the limit from the difference of two widths. When the
 * anchor start has changed, it shifts the offset to bring the new bounds into the visible window.
 * It then clamps the offset between 0 and the limit. SAVER saves and restores the state as a list.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;

public final class SwipeOffsetState {
    public static final Saver SAVER = ListSaverKt.listSaver(SaverSaveLambda.scrollerPosition, SaverRestoreLambda.scrollerPosition);
    /**
     * The last bounds acted on; they start as EMPTY and are replaced only when a call sees a
     * changed start.
     */
    public AnchorBounds anchors;
    public final MutableFloatState offsetState;
    /**
     * The upper limit for the offset, newViewWidth minus oldViewWidth from the latest update; it
     * is 0 before any update.
     */
    public final MutableFloatState sizeState;
    /**
     * Holds the orientation; under structural equality, setting an equal value does not count as a
     * change.
     */
    public final MutableState dragState;
    public long velocityTracker;

    public SwipeOffsetState(Orientation orientation, float initialOffset) {
        this.offsetState = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialOffset);
        this.sizeState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.anchors = AnchorBounds.EMPTY;
        this.velocityTracker = ColorValue.UNSPECIFIED;
        this.dragState = SnapshotStateKt.mutableStateOf(orientation, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void updateOffsetAndBounds(Orientation orientation, AnchorBounds newAnchors, int oldViewWidth, int newViewWidth) {
        MutableFloatState mutableFloatState = this.offsetState;
        float coerceIn = 0.0f;
        boolean z;
        float end;
        float offset = newViewWidth - oldViewWidth;
        // This difference is the upper clamp bound used at the end, and it is stored before any
        // anchor check.
        this.sizeState.setFloatValue(offset);
        AnchorBounds oldAnchors = this.anchors;
        // Only start and startCross are compared, so a change in the end values alone neither
        // shifts the offset nor stores the new bounds.
        if (newAnchors.start != oldAnchors.start || newAnchors.startCross != oldAnchors.startCross) {
            // Vertical orientation reads the cross fields; any other orientation reads start and
            // end.
            z = orientation == Orientation.Vertical;
            float startCross = z ? newAnchors.startCross : newAnchors.start;
            if (z) {
                end = newAnchors.endCross;
            } else {
                end = newAnchors.end;
            }
            // Shift the offset so the new anchors stay inside the visible window.
            float floatValue = mutableFloatState.getFloatValue() + oldViewWidth;
            // Example: offset 0, oldViewWidth 100, start 120, end 150; the window ends at 100, so
            // the shift is 50. When start lies before the offset, a span wider than the window
            // aligns its end, and a narrower span aligns its start; otherwise the shift stays 0.
            if (end > floatValue) {
                coerceIn = end - floatValue;
            } else if (startCross < mutableFloatState.getFloatValue() && end - startCross > oldViewWidth) {
                coerceIn = end - floatValue;
            } else if (startCross < mutableFloatState.getFloatValue() && end - startCross <= oldViewWidth) {
                coerceIn = startCross - mutableFloatState.getFloatValue();
            }
            mutableFloatState.setFloatValue(mutableFloatState.getFloatValue() + coerceIn);
            this.anchors = newAnchors;
        }
        // Clamps on every call, even with unchanged bounds; with newViewWidth 300, the example's
        // offset of 50 stays within 0 to 200.
        mutableFloatState.setFloatValue(NodeHelpers.coerceIn(mutableFloatState.getFloatValue(), 0.0f, offset));
    }
}
