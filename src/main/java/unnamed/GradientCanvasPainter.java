/*
 * Draws a filled band across the top of the canvas with a curved lower edge, painted with a
 * three-stop gradient that runs from startColor through middleColor to endColor.
 */
package unnamed;

import android.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GradientCanvasPainter implements Function1Lambda
{
    public final long startColor;
    public final long middleColor;
    public final long endColor;
    
    public GradientCanvasPainter(final long startColor, final long middleColor, final long endColor) {
        this.startColor = startColor;
        this.middleColor = middleColor;
        this.endColor = endColor;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final DrawScope drawScope = (DrawScope)o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        final float width = PackedSizes.width(DrawScopeHelpers.size(drawScope));
        final float height = PackedSizes.height(DrawScopeHelpers.size(drawScope));
        final AndroidPath pathBuilder = (AndroidPath) AndroidPath_androidKt.Path();
        final Path path = pathBuilder.getInternalPath();
        // The outline runs from the top-left corner to the top-right, down the right edge to 10%
        // of the height, then curves back to the left edge at 18%. On a 1000×200 canvas the right
        // edge stops at y 20, and the curve, with control points (780, 40) and (520, 10), ends at
        // (0, 36).
        path.moveTo(0.0f, 0.0f);
        pathBuilder.lineTo(width, 0.0f);
        pathBuilder.lineTo(width, 0.1f * height);
        pathBuilder.cubicTo(width * 0.78f, height * 0.2f, width * 0.52f, height * 0.05f, 0.0f, height * 0.18f);
        path.close();
        // The gradient stops sit at 0, 0.5 and 1, so middleColor is reached halfway.
        DrawScopeHelpers.drawSegmentsDefaults(drawScope, pathBuilder, BrushFactory.createGradient(new Pair[] { new Pair(0.0f, new ColorValue(this.startColor)), new Pair(0.5f, new ColorValue(this.middleColor)), new Pair(1.0f, new ColorValue(this.endColor)) }, width, 8), 0.75f, null, 56);
        return Unit.INSTANCE;
    }
}
