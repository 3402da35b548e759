package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One section of the Mode settings (Live TV, Movies, TV Series, Zapping, Series Detail), as
 * ModePanelKt's cards and option rows draw it: its title and subtitle, its icon, the gradient of
 * its badge and selected rows, its accent (border, radio dot, watermark) and a lighter tint.
 * [gradientColors] holds ColorValues: the option rows read each colour's value to fade it.
 */
class ModeSection(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val icon: ImageVector,
    gradient: List<*>,
    @JvmField val accent: Long,
    @JvmField val light: Long,
) {
    @JvmField
    val gradientColors: List<ColorValue> = gradient.map { colour ->
        when (colour) {
            is ColorValue -> colour
            is Color -> ColorValue(colour.value.toLong())
            else -> throw IllegalArgumentException("not a colour: $colour")
        }
    }
}
