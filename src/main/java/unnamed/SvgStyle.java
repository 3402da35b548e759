/*
 * Holds the paint state for drawing one SVG element. It keeps a fill Paint and a stroke Paint that
 * are set up alike except for their style, optional x70 fill and stroke servers, enable flags and
 * an lp0 render state. The copy constructor gives the new style its own Paint and x70 instances
 * and a clone of the render state.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class SvgStyle {
    public final lp0 renderState;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public x70 strokeServer;
    public x70 fillServer;
    public boolean hasStrokeWidth;
    public boolean strokeEnabled;
    public boolean fillEnabled;

    public SvgStyle() {
        Paint paint = new Paint();
        this.fillPaint = paint;
        // Both paints get the same flags, no hinting and the default typeface; only their style
        // differs.
        paint.setFlags(193);
        paint.setHinting(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT);
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint2.setFlags(193);
        paint2.setHinting(0);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setTypeface(Typeface.DEFAULT);
        this.renderState = lp0.b();
    }

    public SvgStyle(SvgStyle from) {
        this.fillEnabled = from.fillEnabled;
        this.strokeEnabled = from.strokeEnabled;
        this.fillPaint = new Paint(from.fillPaint);
        this.strokePaint = new Paint(from.strokePaint);
        x70 otherFillServer = from.fillServer;
        // A null server stays null in the copy, and only non-null ones are rebuilt through the x70
        // copy constructor.
        if (otherFillServer != null) {
            this.fillServer = new x70(otherFillServer);
        }
        x70 otherStrokeServer = from.strokeServer;
        if (otherStrokeServer != null) {
            this.strokeServer = new x70(otherStrokeServer);
        }
        this.hasStrokeWidth = from.hasStrokeWidth;
        lp0 state;
        try {
            // If cloning throws, the error is logged and a fresh lp0.b() state is used, so
            // renderState is never left unset.
            state = (lp0) from.renderState.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            state = lp0.b();
        }
        this.renderState = state;
    }
}
