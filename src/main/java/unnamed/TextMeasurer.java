/*
 * Writes into rect the bounds of the characters from start to end of the text, using
 * Paint.getTextBounds.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextMeasurer {
    public static final void measureTextBounds(Paint paint, CharSequence charSequence, int start, int end, Rect rect) {
        paint.getTextBounds(charSequence, start, end, rect);
    }
}
