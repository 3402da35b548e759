/*
 * Static helpers that forward each nested scroll or fling event straight to the matching
 * ViewParent callback, returning the parent's result where there is one. On Android,
 * onStartNestedScroll comes first in the sequence, and the accepted, scroll, fling and stop
 * callbacks follow it.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class NestedScrollDispatch {
    public static boolean dispatchNestedFling(ViewParent parent, View view2, float f, float f2, boolean z) {
        return parent.onNestedFling(view2, f, f2, z);
    }

    public static boolean dispatchNestedPreFling(ViewParent parent, View view2, float f, float f2) {
        return parent.onNestedPreFling(view2, f, f2);
    }

    public static void dispatchNestedPreScroll(ViewParent parent, View view2, int i, int i2, int[] iArr) {
        // The parent writes the distances it consumes into iArr, so the caller reads the array
        // after this returns.
        parent.onNestedPreScroll(view2, i, i2, iArr);
    }

    public static void dispatchNestedScroll(ViewParent parent, View view2, int i, int i2, int i3, int i4) {
        parent.onNestedScroll(view2, i, i2, i3, i4);
    }

    public static void dispatchNestedScrollAccepted(ViewParent parent, View view2, View view3, int i) {
        parent.onNestedScrollAccepted(view2, view3, i);
    }

    public static boolean startDispatchNestedScroll(ViewParent parent, View view2, View view3, int i) {
        // The parent's answer tells whether it takes part in this nested scroll.
        return parent.onStartNestedScroll(view2, view3, i);
    }

    public static void stopDispatchNestedScroll(ViewParent parent, View view2) {
        parent.onStopNestedScroll(view2);
    }
}
