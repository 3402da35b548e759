// Joins: the R8 names the Stream Details and M3U Auto-Xtream panels (StreamDetailsSettingsKt, M3uAutoXtreamSettings)
// use that no other join covers: RS, the header cards' LinearGradient.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * LinearGradient (R8), built as the Java does: `new RS(colors, stops, start, end, tileMode)` with the colours boxed in
 * [Xj], the offsets packed in a long each (Offset's value) and the tile mode's int (0 = Clamp).
 */
class RS(colors: List<Xj>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val gradient = Brush.linearGradient(
        colorStops = colors.mapIndexed { i, c ->
            (stops?.get(i) ?: if (colors.size > 1) i.toFloat() / (colors.size - 1) else 0f) to c.value.toColor()
        }.toTypedArray(),
        start = offsetOf(start),
        end = offsetOf(end),
        tileMode = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        },
    ) as ShaderBrush

    override val intrinsicSize: Size get() = gradient.intrinsicSize

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    private companion object {
        /** Offset's packed value: x in the high 32 bits, y in the low, as floats. */
        fun offsetOf(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
