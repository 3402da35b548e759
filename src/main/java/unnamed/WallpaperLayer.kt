package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AppTheme
import com.prisator.x.client.data.session.AppWallpaper

/**
 * The app-wide wallpaper chosen in Settings, drawn under every screen (MainContent). No picture
 * ships with the app, so each wallpaper is a plain drawing in its spirit; [AppWallpaper.DEFAULT] is the
 * App Theme's ground (Midnight's navy gradient, Solid Dark's flat near-black); [AppWallpaper.NONE]
 * draws nothing.
 */
@Composable
fun WallpaperLayer(wallpaper: AppWallpaper, modifier: Modifier = Modifier) {
    if (wallpaper == AppWallpaper.NONE) return
    val theme by AppPrefs.appThemeFlow.collectAsState()
    Canvas(modifier) {
        when (wallpaper) {
            // The default wallpaper is the App Theme's ground.
            AppWallpaper.DEFAULT -> when (theme) {
                AppTheme.MIDNIGHT -> drawRect(Brush.verticalGradient(listOf(Color(0xFF101A3A), Color(0xFF05070F))))
                AppTheme.SOLID_DARK -> drawRect(Color(0xFF121212))
            }
            AppWallpaper.MATRIX -> drawMatrix()
            AppWallpaper.NIGHT_BEACH -> drawNightBeach()
            AppWallpaper.SMLLDOT -> drawDots()
            AppWallpaper.WONDERS -> drawRect(
                Brush.radialGradient(
                    listOf(Color(0xFF5B2A86), Color(0xFF2A1245), Color(0xFF0C0616)),
                    center = Offset(size.width * 0.3f, size.height * 0.35f),
                    radius = size.maxDimension * 0.8f,
                ),
            )
            AppWallpaper.SIMPLE_CLICBAITS -> drawRect(
                Brush.linearGradient(
                    listOf(Color(0xFF0F4C5C), Color(0xFF22174A), Color(0xFF0A0A14)),
                    start = Offset.Zero,
                    end = Offset(size.width, size.height),
                ),
            )
            AppWallpaper.NONE -> Unit
        }
    }
}

/** Columns of green dashes on black, the same on every frame. */
private fun DrawScope.drawMatrix() {
    drawRect(Color(0xFF020A04))
    val step = 18f
    val columns = (size.width / step).toInt() + 1
    for (column in 0 until columns) {
        // A fixed pseudo-random trail length and start per column.
        val seed = (column * 7919) % 97
        val start = (seed % 23) * step
        val length = (6 + seed % 14) * step
        var y = start
        var index = 0
        while (y < start + length && y < size.height) {
            val alpha = 1f - index * step / length
            drawRect(
                Color(0xFF00E676).copy(alpha = 0.15f + 0.45f * alpha.coerceIn(0f, 1f)),
                topLeft = Offset(column * step + 6f, y),
                size = Size(4f, step * 0.6f),
            )
            y += step
            index++
        }
    }
}

/** Night sky, moon, sea and a strip of sand. */
private fun DrawScope.drawNightBeach() {
    drawRect(Brush.verticalGradient(listOf(Color(0xFF0B1533), Color(0xFF1B2E5A), Color(0xFF0E3A5A))))
    drawCircle(Color(0xFFF4F1DE).copy(alpha = 0.85f), radius = size.minDimension * 0.06f, center = Offset(size.width * 0.78f, size.height * 0.2f))
    val sandTop = size.height * 0.82f
    drawRect(Color(0xFF3D3526), topLeft = Offset(0f, sandTop), size = Size(size.width, size.height - sandTop))
}

/** Small dots on a dark ground. */
private fun DrawScope.drawDots() {
    drawRect(Color(0xFF0D1020))
    val step = 24f
    var y = step / 2
    while (y < size.height) {
        var x = step / 2
        while (x < size.width) {
            drawCircle(Color.White.copy(alpha = 0.08f), radius = 1.6f, center = Offset(x, y))
            x += step
        }
        y += step
    }
}

/** Modifier helpers of the decompiled code. */
object ModifierExtensions {
    /** Applies [block] to [modifier]. */
    @JvmStatic
    fun applyBlock(modifier: Modifier, block: (Modifier) -> Modifier): Modifier = block(modifier)

    /** BorderKt.border-xT4_qwU(modifier, width.dp, color, shape) (the Rcu panel's cards). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier =
        modifier.unwrap().border(width.dp, color.toColor(), shape.unwrap()).ui()

    /** A click on a card clipped to its corner radius, with the default (ripple) indication. */
    @JvmStatic
    fun clickableWithRipple(modifier: Modifier, cornerRadius: Float, onClick: Function0<*>): UiModifier =
        modifier.unwrap().clip(RoundedCornerShape(cornerRadius.dp)).clickable { onClick.invoke() }.ui()
}

/**
 * Modifier blocks of the app's layouts (R8 merged their lambdas; [kind] picks one). Kind 3, the
 * root of MainContent: a black ground under the wallpaper, which shows where no wallpaper is drawn.
 */
class ModifierBlock(private val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = when (kind) {
        3 -> modifier.background(Color.Black)
        else -> error("ModifierBlock kind $kind")
    }
}
