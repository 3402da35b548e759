package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The Canvas body of PosterTagsKt.WatchedRing (the R8-merged draw lambda's kind 2, the only one the tree
 * names): a faint full ring and, over it, the watched part [progress] (0..1) as an arc from twelve o'clock,
 * clockwise, inside the ring's box.
 */
class WatchedRingDraw(private val progress: Float, @Suppress("UNUSED_PARAMETER") kind: Int) : Function1Lambda {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val stroke = draw.size.minDimension * 0.1f
        val inset = stroke / 2
        val arcSize = Size(draw.size.width - stroke, draw.size.height - stroke)
        draw.drawArc(Color.White.copy(alpha = 0.25f), 0f, 360f, false, Offset(inset, inset), arcSize, style = Stroke(stroke))
        draw.drawArc(Color.White, -90f, 360f * progress, false, Offset(inset, inset), arcSize, style = Stroke(stroke, cap = StrokeCap.Round))
        return Unit
    }
}
