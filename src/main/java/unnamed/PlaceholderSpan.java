/*
 * A ReplacementSpan that reserves space in text and draws nothing. getSize is the layout step: it
 * marks the span laid out, caches the paint's font metrics, and fills in the caller's metrics.
 * Until getSize has run, getAscent and getDescent throw IllegalStateException, and getFontMetrics
 * throws when no metrics are cached.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int ascentPx;
    public int descentPx;
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }

    public final int getAscent() {
        if (this.laidOut) {
            return this.ascentPx;
        }
        String obj = "PlaceholderSpan is not laid out yet.".toString();
        throw new IllegalStateException(obj);
    }

    public final int getDescent() {
        if (this.laidOut) {
            return this.descentPx;
        }
        String obj = "PlaceholderSpan is not laid out yet.".toString();
        throw new IllegalStateException(obj);
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        RuntimeChecks.throwUninitializedProperty("fontMetrics");
        throw null;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
        this.fontMetrics = fontMetricsInt2;
        // Throws IllegalArgumentException unless descent is strictly greater than ascent. A paint
        // with ascent -20 and descent 5 passes, while equal values fail.
        if (getFontMetrics().descent > getFontMetrics().ascent) {
            // Both stored sizes come from Math.ceil(0), so ascentPx and descentPx are both 0 after
            // layout.
            float ceil = (float) Math.ceil((double) 0.0f);
            this.descentPx = (int) ceil;
            this.ascentPx = (int) ((float) Math.ceil((double) 0.0f));
            if (fontMetricsInt != null) {
                fontMetricsInt.ascent = getFontMetrics().ascent;
                fontMetricsInt.descent = getFontMetrics().descent;
                fontMetricsInt.leading = getFontMetrics().leading;
                // Clamps the caller's ascent to at most -getAscent(), which is 0 here. An ascent
                // of -20 is left alone, while a positive one would become 0.
                if (fontMetricsInt.ascent > (-getAscent())) {
                    fontMetricsInt.ascent = -getAscent();
                }
                // Top and bottom are widened so they at least cover the adjusted ascent and
                // descent.
                fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
                fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
            }
            // The returned size is descentPx, which is 0 as computed above.
            return getDescent();
        }
        String obj = "Invalid fontMetrics: line height can not be negative.".toString();
        throw new IllegalArgumentException(obj);
    }
}
