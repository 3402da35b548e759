/*
 * Lazily caches a transform as float values plus a second buffer derived from them. computeValues
 * asks transformer to fill a scratch Matrix for the target and copies it into matrixValues only
 * when it differs from the last one. computeInverse passes those values to DP0.A and returns null
 * when DP0.A reports false. Both results stay cached until invalidate is called, so callers must
 * invalidate whenever the target's transform may change.
 */
package unnamed;

import android.graphics.Matrix;
import kotlin.jvm.functions.Function2;

public final class TransformCache {
    public final Function2 transformer;
    public Matrix matrix;
    public float[] matrixValues;
    public float[] inverseValues;
    public boolean inverseValid;
    public Matrix lastMatrix;
    public boolean matrixDirty;
    public boolean inverseDirty;

    public TransformCache(Function2 transformer) {
        this.transformer = transformer;
        this.matrixDirty = true;
        this.inverseDirty = true;
        // inverseValid starts true, but the first computeInverse recomputes it anyway because
        // inverseDirty is also true.
        this.inverseValid = true;
    }

    public final float[] computeInverse(Object target) {
        float[] values = this.inverseValues;
        if(values == null) {
            values = zZ.a();
            this.inverseValues = values;
        }

        float[] result = null;
        if(this.inverseDirty) {
            boolean invertible = DP0.A(this.computeValues(target), values);
            this.inverseValid = invertible;
            this.inverseDirty = false;
        }

        // When DP0.A returned false, every call returns null until invalidate forces another
        // attempt.
        if(this.inverseValid) {
            result = values;
        }

        return result;
    }

    public final float[] computeValues(Object target) {
        float[] values = this.matrixValues;
        if(values == null) {
            values = zZ.a();
            this.matrixValues = values;
        }

        if(!this.matrixDirty) {
            return values;
        }

        Matrix current = this.matrix;
        if(current == null) {
            current = new Matrix();
            this.matrix = current;
        }

        this.transformer.invoke(target, current);
        Object previous = this.lastMatrix;
        // When the matrix is unchanged, the copy and swap are skipped: values keep their last
        // contents and current stays as the scratch matrix.
        if(previous == null || !current.equals(previous)) {
            FO.C(current, values);
            // Swap: the previously cached matrix becomes the scratch matrix for the next call
            this.matrix = ((Matrix)previous);
            this.lastMatrix = current;
        }

        this.matrixDirty = false;
        return values;
    }

    public final void invalidate() {
        this.matrixDirty = true;
        this.inverseDirty = true;
    }
}
