package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/*
 * The "Sealing portal…" pose of Add via Web (AddViaWebPanel's AnimatedStatusBar): a drop falling into a
 * jar of [jarSizeDp] dp, over and over, in the status bar's green.
 */
@Composable
fun JarDropAnimation(modifier: Modifier = Modifier, jarSizeDp: Int = 56) {
    val green = Color(0xFF66BB6A)
    val t = rememberInfiniteTransition("jar")
    val drop by t.animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(900, easing = LinearEasing), RepeatMode.Restart),
        label = "drop",
    )
    Canvas(modifier.size(jarSizeDp.dp)) {
        val w = size.width
        val h = size.height
        // The jar: a rounded body under a lid.
        drawRoundRect(green, Offset(w * 0.2f, h * 0.35f), Size(w * 0.6f, h * 0.6f), CornerRadius(w * 0.1f), style = Stroke(w * 0.05f))
        drawRect(green, Offset(w * 0.3f, h * 0.27f), Size(w * 0.4f, h * 0.06f))
        // The drop falls from the top into the jar.
        drawCircle(green.copy(alpha = 1f - drop * 0.5f), w * 0.06f, Offset(w / 2, h * (0.05f + 0.7f * drop)))
    }
}
