/*
 * Container node that reports the type name "group" and keeps a Matrix set through
 * TransformHolder; the Matrix stays null until it is set.
 */
package unnamed;

import android.graphics.Matrix;

public class TransformGroup extends SvgContainerBase implements TransformHolder {
    public Matrix transform;

    @Override
    public String getTypeName() {
        return "group";
    }

    @Override
    public final void setTransform(Matrix matrix) {
        transform = matrix;
    }
}
