/*
 * Forwards to DrawScope draw calls, replacing each argument whose mask bit is set with a fixed
 * default such as offset 0L, alpha 1.0F, DrawStyles.Fill or a size taken from the scope. Each
 * helper has its own bit layout, so the same bit can stand for different parameters in different
 * helpers. Several calls also pass fixed values the helper does not expose, such as alpha 1.0F, a
 * null filter and a trailing 3.
 */
package unnamed;

// Default-argument helpers for DrawScope calls; each bit of the mask marks a parameter left at its default.
public abstract class DrawScopeHelpers {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // Size reduced by the offset, packed again into a size value.
    public static long subtractOffsets(long size, long offset) {
        // Example: a 100×50 size minus an offset at (10, 5) gives 90×45, the area to the right of
        // and below the offset.
        return SizeFactory.of(SizeValues.getWidth(size) - OffsetValues.getX(offset),
                SizeValues.getHeight(size) - OffsetValues.getY(offset));
    }

    public static void drawArcDefault(DrawScope scope, long color, float startAngle, float sweepAngle,
                                      long topLeft, long size, DrawStyle style, int mask) {
        // topLeft is reset before the size is derived, so with mask 0x30 the arc uses offset 0L
        // and the full scope.getSize().
        if ((mask & 0x10) != 0) {
            topLeft = 0L;
        }
        scope.drawArc(color, startAngle, sweepAngle, topLeft,
                (mask & 0x20) != 0 ? subtractOffsets(scope.getSize(), topLeft) : size, 1.0F, style, null, 3);
    }

    public static void drawBrushCircleDefault(DrawScope scope, BrushSource brush, float radius, long center,
                                              float alpha, int mask) {
        // Only bit 8 is checked; radius and center are used as given, and the style is always
        // Fill.
        scope.drawBrushCircle(brush, radius, center, (mask & 8) != 0 ? 1.0F : alpha, DrawStyles.Fill, null, 3);
    }

    public static void drawCircleDefault(DrawScope scope, long color, float radius, long center,
                                         PaintStyle style, int mask) {
        // Bit 4 centers the circle on the scope's center, and bit 0x10 replaces the style with
        // Fill.
        scope.drawCircle(color, radius, (mask & 4) != 0 ? scope.getCenter() : center, 1.0F,
                (mask & 0x10) != 0 ? DrawStyles.Fill : style, null, 3);
    }

    public static void drawImageDefault(DrawScope scope, ImageBitmap image, long srcOffset, long srcSize,
                                        long dstSize, float alpha, ColorFilter colorFilter, int filterQuality,
                                        int mask) {
        // The destination offset is always 0L. Bit 0x10 sizes the destination like the source, and
        // bit 0x200 forces filter quality 1.
        scope.drawImage(image, (mask & 2) != 0 ? 0L : srcOffset, srcSize, 0L,
                (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha, DrawStyles.Fill,
                colorFilter, 3, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    public static void drawImageAtDefault(DrawScope scope, ImageBitmap image, ImageColorFilter colorFilter) {
        scope.drawImageAt(image, 0L, 1.0F, DrawStyles.Fill, colorFilter, 3);
    }

    public static void drawBrushLineDefault(DrawScope scope, Brush brush, long start, long end,
                                            float strokeWidth, float alpha, int mask) {
        // The cap argument is always 0, and only bit 0x40 (alpha) is checked.
        scope.drawBrushLine(brush, start, end, strokeWidth, 0, (mask & 0x40) != 0 ? 1.0F : alpha, null, 3);
    }

    public static void drawLineDefault(DrawScope scope, long color, long start, long end, float strokeWidth,
                                       int cap, int mask) {
        scope.drawLine(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : cap, 1.0F, null, 3);
    }

    public static void drawBrushPathDefault(DrawScope scope, Path path, Brush brush, float alpha,
                                            PaintStyle style, int mask) {
        // Here the last argument depends on the mask: 3 when bit 0x20 is set, otherwise 0.
        scope.drawBrushPath(path, brush, (mask & 4) != 0 ? 1.0F : alpha,
                (mask & 8) != 0 ? DrawStyles.Fill : style, null, (mask & 0x20) != 0 ? 3 : 0);
    }

    public static void drawPathDefault(DrawScope scope, DrawPath path, long color, PaintStyle style, int mask) {
        scope.drawPath(path, color, 1.0F, (mask & 8) != 0 ? DrawStyles.Fill : style, null, 3);
    }

    public static void drawBrushRectDefault(DrawScope scope, Brush brush, long topLeft, long size, float alpha,
                                            DrawStyle style, int mask) {
        // The offset is defaulted first so the size subtraction sees 0L; mask 6 on a 200×100 scope
        // draws a 200×100 rect at the origin.
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        scope.drawBrushRect(brush, topLeft, (mask & 4) != 0 ? subtractOffsets(scope.getSize(), topLeft) : size,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? DrawStyles.Fill : style, null, 3);
    }

    public static void drawRectDefault(DrawScope scope, long color, long topLeft, long size, float alpha,
                                       ColorFilter colorFilter, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // The filter becomes null under bit 0x20, and the final argument is 3 under bit 0x40, else
        // 0; the style is always Fill.
        scope.drawRect(color, topLeft, (mask & 4) != 0 ? subtractOffsets(scope.getSize(), topLeft) : size,
                (mask & 8) != 0 ? 1.0F : alpha, DrawStyles.Fill, (mask & 0x20) != 0 ? null : colorFilter,
                (mask & 0x40) != 0 ? 3 : 0);
    }

    public static void drawRoundRectDefault(DrawScope scope, Brush brush, long topLeft, long size,
                                            long cornerRadius, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        scope.drawRoundRect(brush, topLeft, (mask & 4) != 0 ? subtractOffsets(scope.getSize(), topLeft) : size,
                cornerRadius, 1.0F, (mask & 0x20) != 0 ? DrawStyles.Fill : style, null, 3);
    }
}
