/*
 * Draws one marker in the given color against the right edge of the drawing area, centered
 * vertically. It draws a circle when style matches flag 1 and otherwise a square of the same size.
 */
package unnamed;

import kotlin.Unit;

public final class CircleDrawer extends BaseLambda implements Invocable1 {
    public final long value;
    public final int style;

    public CircleDrawer(long value, int style) {
        super(1);
        this.value = value;
        this.style = style;
    }

    @Override
    public final Object invoke(Object input) {
        DrawingScope scope = (DrawingScope) input;
        // The side never exceeds the area's height, and the leftover height is split evenly, so
        // the gap on the right equals the gap on top. Example: height 40 and extent 24 give an
        // inset of 8.
        float extent = Math.min(scope.toPx(Dimens.radius), SizeMath.height(scope.size()));
        float inset = (SizeMath.height(scope.size()) - extent) / 2;
        boolean round = DrawStyleFlags.matches(style, 1);
        long color = this.value;
        if (round) {
            float radius = extent / 2.0F;
            DrawDefaults.drawCircle(scope, color, radius, MathUtils.offset(SizeMath.width(scope.size()) - radius - inset, SizeMath.height(scope.size()) / 2.0F), null, 120);
        } else {
            DrawDefaults.drawRect(scope, color, MathUtils.offset(SizeMath.width(scope.size()) - extent - inset, (SizeMath.height(scope.size()) - extent) / 2.0F), Units.size(extent, extent), 0.0F, null, 120);
        }
        return Unit.INSTANCE;
    }
}
