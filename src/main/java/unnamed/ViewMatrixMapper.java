/*
 * Maps points from a view's local coordinates into screen space. It combines the view's global
 * matrix with an offset taken from the root view's window location minus its screen location, then
 * applies the result to the points.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixMapper implements ScreenMapper {
    public final Matrix matrix = new Matrix();
    /**
     * The matrix and the location array are reused on every call instead of being allocated, so
     * calls must not overlap.
     */
    public final int[] location = new int[2];

    @Override
    public void transformToScreen(View view, float[] points) {
        // Переводим координаты из системы координат view в координаты окна.
        final Matrix m = matrix;
        m.reset();
        view.transformMatrixToGlobal(m);

        // Поднимаемся к корню, чтобы учесть смещение окна.
        ViewParent parent = view.getParent();
        View v = view;
        while (parent instanceof View) {
            v = (View) parent;
            parent = v.getParent();
        }

        final int[] loc = location;
        v.getLocationOnScreen(loc);
        final int sx = loc[0];
        final int sy = loc[1];

        v.getLocationInWindow(loc);
        // For example, a root at screen position (0, 100) and window position (0, 0) gives a
        // translation of (0, -100).
        final int dx = loc[0] - sx;
        final int dy = loc[1] - sy;

        m.postTranslate(dx, dy);

        Bounds.mapPoints(m, points);
    }
}
