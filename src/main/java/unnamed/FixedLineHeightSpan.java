/*
 * Line height span that forces each line it covers to a fixed height by rescaling the font's
 * ascent and descent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fontMetricsInt) {
        int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero or negative font height is left as it is, which also avoids dividing by zero
        // below.
        if (fontHeight <= 0) {
            return;
        }
        int targetHeight = (int) ((float) Math.ceil(this.lineHeight));
        // Scale the descent so that ascent + descent spans exactly the target height
        fontMetricsInt.descent = (int) Math.ceil(((double) fontMetricsInt.descent) * (targetHeight * 1.0f / fontHeight));
        // Example: ascent -12, descent 4 and lineHeight 20.3 give target 21, descent ceil(4 * 21 /
        // 16) = 6 and ascent 6 - 21 = -15.
        fontMetricsInt.ascent = fontMetricsInt.descent - targetHeight;
    }
}
