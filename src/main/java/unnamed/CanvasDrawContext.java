/*
 * Forwards drawing, clipping and transform calls to an android.graphics.Canvas kept in a public
 * field. The field starts as DefaultCanvas.canvas and can be replaced with setCanvas, so each call
 * draws on whatever canvas is stored at that moment. Points arrive as single longs; the results of
 * PackedOffset.x and PackedOffset.y are used as the x and y coordinates. Every paint argument is
 * cast to NativeDrawPaint to reach its Paint, so any other DrawPaint type fails with
 * ClassCastException. Paths must be NativeDrawPath, and clip ops map 0 to DIFFERENCE and any other
 * value to INTERSECT.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawContext implements CanvasOps {

    /**
     * Target of every call. Save, restore, saveLayer and the transforms change this canvas's own
     * stack, so replacing it mid-sequence splits a save/restore pair across two canvases.
     */
    public Canvas canvas;
    /**
     * Scratch rectangles reused by drawImageRect. They stay null until its first call, which
     * creates both together.
     */
    public Rect srcRect;
    public Rect dstRect;

    public CanvasDrawContext() {
        this.canvas = DefaultCanvas.canvas;
    }

    @Override
    public final void drawLine(long j, long j2, DrawPaint paint) {
        this.canvas.drawLine(PackedOffset.x(j), PackedOffset.y(j), PackedOffset.x(j2), PackedOffset.y(j2), (Paint) ((NativeDrawPaint) paint).paint);
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, DrawPaint paint) {
        this.canvas.drawRoundRect(f, f2, f3, f4, f5, f6, (Paint) ((NativeDrawPaint) paint).paint);
    }

    @Override
    public final void drawPath(DrawPath path, DrawPaint paint) {
        Canvas canvas = this.canvas;
        // Only a NativeDrawPath carries an android.graphics.Path; any other DrawPath type throws
        // instead of drawing.
        if (path instanceof NativeDrawPath) {
            canvas.drawPath(((NativeDrawPath) path).path, (Paint) ((NativeDrawPaint) paint).paint);
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void scale(float f, float f2) {
        this.canvas.scale(f, f2);
    }

    @Override
    public final void rotate(float f) {
        this.canvas.rotate(f);
    }

    @Override
    public final void clipPath(DrawPath path, int i) {
        Canvas canvas = this.canvas;
        if (path instanceof NativeDrawPath) {
            // An op of 0 removes the path's area from the clip (DIFFERENCE); every other value,
            // such as 1, keeps only the overlap (INTERSECT).
            canvas.clipPath(((NativeDrawPath) path).path, i == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, DrawPaint paint) {
        // useCenter is false, so the arc is drawn without lines back to the oval's centre; f5 and
        // f6 are the start and sweep angles in degrees.
        this.canvas.drawArc(f, f2, f3, f4, f5, f6, false, (Paint) ((NativeDrawPaint) paint).paint);
    }

    @Override
    public final void drawRectFromBounds(FloatRect rect, NativeDrawPaint paint) {
        drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
    }

    @Override
    public final void disableCanvasFlag() {
        CanvasFlags.setEnabled(this.canvas, false);
    }

    @Override
    public final void clipRect(FloatRect rect, int i) {
        float f = rect.left;
        float right = rect.right;
        float bottom = rect.bottom;
        // Delegates to clipRectOp, so it uses the same 0-or-other op mapping.
        clipRectOp(f, rect.top, right, bottom, i);
    }

    @Override
    public final void drawImageRect(BitmapSource image, long j, long j2, long j3, long j4, DrawPaint paint) {
        // Both rects are created in the same step, so checking srcRect alone is enough.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = Checks.toBitmap(image);
        Rect rect = this.srcRect;
        Checks.checkPresent(rect);
        // j packs the source left in its high 32 bits and top in its low 32 bits; j2 packs width
        // and height, added to get right and bottom. For example, j = (10L << 32) | 20 and j2 =
        // (30L << 32) | 40 give the rect 10, 20, 40, 60.
        int i = (int) (j >> 32);
        rect.left = i;
        int i2 = (int) (j & 4294967295L);
        rect.top = i2;
        rect.right = i + ((int) (j2 >> 32));
        rect.bottom = i2 + ((int) (j2 & 4294967295L));
        Rect rect2 = this.dstRect;
        Checks.checkPresent(rect2);
        // The destination uses the same packing, and drawBitmap scales the source area to fill
        // this rect.
        int i3 = (int) (j3 >> 32);
        rect2.left = i3;
        int i4 = (int) (j3 & 4294967295L);
        rect2.top = i4;
        rect2.right = i3 + ((int) (j4 >> 32));
        rect2.bottom = i4 + ((int) (j4 & 4294967295L));
        canvas.drawBitmap(bitmap, rect, rect2, (Paint) ((NativeDrawPaint) paint).paint);
    }

    // Concatenates the 4x4 matrix unless it is the identity.
    @Override
    public final void concatMatrix(float[] fArr) {
        // Compares the 16 values in row-major order against the identity (1 on the diagonal, 0
        // elsewhere). The first mismatch, for example fArr[1] = 0.5, builds a Matrix, concatenates
        // it and stops. fArr must hold at least 16 values, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                if (fArr[(i * 4) + i2] != (i == i2 ? 1.0f : 0.0f)) {
                    Matrix matrix = new Matrix();
                    MatrixValues.apply(matrix, fArr);
                    this.canvas.concat(matrix);
                    return;
                }
            }
        }
    }

    @Override
    public final void saveLayer(FloatRect rect, DrawPaint paint) {
        // Each saveLayer pushes one entry on the canvas stack and needs a matching restore.
        this.canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, (Paint) ((NativeDrawPaint) paint).paint, 31);
    }

    @Override
    public final void clipRectOp(float f, float f2, float f3, float f4, int i) {
        this.canvas.clipRect(f, f2, f3, f4, i == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float f, float f2) {
        this.canvas.translate(f, f2);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void drawCircle(float f, long j, DrawPaint paint) {
        // The radius comes first and the centre is the packed offset.
        this.canvas.drawCircle(PackedOffset.x(j), PackedOffset.y(j), f, (Paint) ((NativeDrawPaint) paint).paint);
    }

    @Override
    public final void drawImage(BitmapSource image, long j, DrawPaint paint) {
        // Draws the bitmap at its own size, with its top-left corner at the packed offset.
        this.canvas.drawBitmap(Checks.toBitmap(image), PackedOffset.x(j), PackedOffset.y(j), (Paint) ((NativeDrawPaint) paint).paint);
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, DrawPaint paint) {
        this.canvas.drawRect(f, f2, f3, f4, (Paint) ((NativeDrawPaint) paint).paint);
    }

    @Override
    public final void enableCanvasFlag() {
        CanvasFlags.setEnabled(this.canvas, true);
    }

    public final Canvas getCanvas() {
        return this.canvas;
    }

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
