/*
 * A ViewGroup that takes no space and takes no part in layout. It measures to 0x0, ignores layout,
 * forceLayout and requestLayout, and reports zero children. a draws one child by converting vg
 * through i3.a and calling the platform drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class Dx extends ViewGroup {
    public Dx(Context context) {
        super(context);
    }

    public final void a(vg canvas, View child, long j) {
        super.drawChild(i3.a(canvas), child, j);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    @Override
    public int getChildCount() {
        return 0;
    }
}
