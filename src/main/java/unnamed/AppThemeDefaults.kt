/*
 * Defines fallback theme colors, one base color plus the same color at 40% alpha, and a
 * composition local that supplies colors.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

object AppThemeDefaults {
    val defaultColors = ColorSupport.color(0xFF4286F4).let { base ->
        ThemeColors(base, ColorValue.withAlpha(0.4f, base))
    }

    val LocalAppColors = compositionLocalOf(defaultFactory = LocalDefaults.colorsFactory)
}
