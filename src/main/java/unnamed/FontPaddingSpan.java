/*
 * Line-height span that gives each line of a text a fixed height by moving font ascent and
 * descent. The extra space, or the shortfall, is split above and below by topRatio. The span
 * measures the first line it sees, caches the adjusted values in fields, and reuses them for every
 * later line. The first line and the line ending at endIndex can keep the font's own ascent or
 * descent when trimTop or trimBottom is set.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FontPaddingSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int startIndex;
    public final int endIndex;
    public final boolean trimTop;
    public final boolean trimBottom;
    public final float topRatio;
    /**
     * Integer.MIN_VALUE means not yet computed. The first chooseHeight call that passes the guards
     * fills all six metric fields.
     */
    public int firstAscent;
    public int ascent;
    public int descent;
    public int lastDescent;
    /**
     * Records how far the first-line ascent and last-line descent moved from the font's values.
     */
    public int firstAscentDiff;
    public int lastDescentDiff;

    /**
     * startIndex is fixed at 0, so the first line is the one starting at offset 0. topRatio must
     * lie in [0,1] or be exactly -1, otherwise the constructor throws IllegalStateException.
     */
    public FontPaddingSpan(float lineHeight, int endIndex, boolean trimTop, boolean trimBottom, float topRatio) {
        this.lineHeight = lineHeight;
        this.startIndex = 0;
        this.endIndex = endIndex;
        this.trimTop = trimTop;
        this.trimBottom = trimBottom;
        this.topRatio = topRatio;
        this.firstAscent = Integer.MIN_VALUE;
        this.ascent = Integer.MIN_VALUE;
        this.descent = Integer.MIN_VALUE;
        this.lastDescent = Integer.MIN_VALUE;
        boolean inRange = 0.0f <= topRatio && topRatio <= 1.0f;
        if (inRange || topRatio == -1.0f) {
            return;
        }
        throw new IllegalStateException("topRatio should be in [0..1] range or -1".toString());
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeightPx, Paint.FontMetricsInt fontMetrics) {
        int originalDescent = fontMetrics.descent;
        int originalAscent = fontMetrics.ascent;
        // Fonts with zero or negative height are left untouched.
        if (originalDescent - originalAscent <= 0) {
            return;
        }
        boolean isFirstLine = start == this.startIndex;
        boolean isLastLine = end == this.endIndex;
        boolean trimBottom = this.trimBottom;
        boolean trimTop = this.trimTop;
        // A single line that is both first and last, with both edges trimmed, keeps the font's
        // metrics unchanged.
        if (isFirstLine && isLastLine && trimTop && trimBottom) {
            return;
        }
        // The values are computed once from the first measured line's metrics and reused for every
        // later line.
        if (this.firstAscent == Integer.MIN_VALUE) {
            int targetHeight = (int) ((float) Math.ceil(this.lineHeight));
            int extra = targetHeight - (originalDescent - originalAscent);
            float value = this.topRatio;
            if (value == -1.0f) {
                // Derive the ratio from the font's own ascent share
                value = Math.abs((float) fontMetrics.ascent) / (fontMetrics.descent - fontMetrics.ascent);
            }
            // Example with lineHeight 20, ascent -8, descent 2 and ratio 0.5: extra = 20 - 10 =
            // 10. The positive branch gives ceil(0.5 * 10) = 5, so descent = 7 and ascent = 7 - 20
            // = -13. With lineHeight 8, extra = -2, ceil(-1) = -1, so descent = 1 and ascent = -7.
            if (extra <= 0) {
                value = (float) Math.ceil(extra * value);
            } else {
                value = (float) Math.ceil((1.0f - value) * extra);
            }
            int newDescent = fontMetrics.descent + ((int) value);
            this.descent = newDescent;
            int newAscent = newDescent - targetHeight;
            this.ascent = newAscent;
            // Trimming keeps the font's own ascent on the first line and its own descent on the
            // last line. All other lines get the adjusted values.
            int first = trimTop ? fontMetrics.ascent : newAscent;
            this.firstAscent = first;
            int last = trimBottom ? fontMetrics.descent : newDescent;
            this.lastDescent = last;
            this.firstAscentDiff = fontMetrics.ascent - first;
            this.lastDescentDiff = last - fontMetrics.descent;
        }
        // Lines that are neither first nor last get the shared ascent and descent, so they all
        // have the same height.
        fontMetrics.ascent = isFirstLine ? this.firstAscent : this.ascent;
        fontMetrics.descent = isLastLine ? this.lastDescent : this.descent;
    }
}
