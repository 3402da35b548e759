package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Colours and icons of the settings panels (app password, parental PIN), under the names the
 * panels use. The colours are the gate screens' ones (GateTheme.kt); the icons are Material's.
 */

/** The colours the settings panels read by name. */
object AppColors {
    val accent: Color get() = Accent
    val onAccent: Color get() = OnAccent
    val textSecondary: Color get() = ThemeColors.secondaryText
    /** The "lock is ON" status. */
    val success: Color = Color(0xFF43A047)
    /** A settings section's title. */
    val title: Color = Color.White
    /** The menu's translucent panel (the settings screen reads it through [LocalAppColors]). */
    val panelBackground: Color = Color(0xFF141A33)
    /** [accent] as a long, for the decompiled Java panels. */
    @JvmField val accentLong: Long = Accent.value.toLong()
    /** The App Update panel's footnote. */
    val textMuted: Color = Color(0xFF8A90A6)
    /** The series details' synopsis card: its label and placeholder, and its plot text. */
    val muted: Color get() = textMuted
    val textPrimary: Color = Color(0xFFE6E6EB)
}

/** The app's theme colours as the screens read them from the composition. */
class AppThemeColors(val panelBackground: Color)

/** The current [AppThemeColors]; the default is the dark theme of [AppColors]. */
val LocalAppColors = staticCompositionLocalOf { AppThemeColors(AppColors.panelBackground) }

/** The font weights of the screens, under the names they use. */
object FontWeights {
    @JvmField val titleWeight = FontWeight.Bold
    @JvmField val title = FontWeight.Bold
    @JvmField val label = FontWeight.Medium
    @JvmField val regular = FontWeight.Normal
    @JvmField val semiBold = FontWeight.SemiBold
    @JvmField val bold = FontWeight.Bold
    /** The settings panels' names (ModePanelKt, PreferencesPanels...). */
    @JvmField val Medium: FontWeight = FontWeight.Medium
    @JvmField val SemiBold: FontWeight = FontWeight.SemiBold
    @JvmField val Normal: FontWeight = FontWeight.Normal
    @JvmField val strong: FontWeight = FontWeight.Bold
    @JvmField val normal: FontWeight = FontWeight.Normal
    @JvmField val medium: FontWeight = FontWeight.Medium
}

/** The font families of the screens: the platform's default and monospace families. */
object FontFamilies {
    /** MAC addresses and codes. */
    @JvmField val mono = FontFamily.Monospace
}

/** [AppColors] under the name the parental panel and the PIN dialog use. */
object AccentRoles {
    val accent: Color get() = AppColors.accent
    val onAccent: Color get() = AppColors.onAccent
    val textSecondary: Color get() = AppColors.textSecondary
    val success: Color get() = AppColors.success
    /** The settings screen's device line and its Wi-Fi pill. */
    val ACCENT: Color get() = AppColors.accent
    val ON_ACCENT: Color get() = AppColors.onAccent
    val ON_BG: Color = Color(0xFFE6E9F5)
    /** A placeholder panel's subtitle and hint. */
    val Subtitle: Color get() = AppColors.textSecondary
    val Hint: Color get() = TextMuted
    /** A portal card: the active portal's and the others' background, text and badge. */
    val ActiveBackground: Color get() = AppColors.accent
    val InactiveBackground: Color = Color(0xFF1E2440)
    val ActiveText: Color get() = AppColors.onAccent
    val InactiveText: Color = Color(0xFFE6E9F5)
    val ActiveBadge: Color get() = AppColors.success
    val InactiveBadge: Color = Color(0xFF5A6180)
    /** The dot of the selected submenu row. */
    val indicator: Color get() = AppColors.accent
    /** Buttons (ui/common): text on the dark background, outlines, accent text and its muted form. */
    val onSurface: Color = Color.White
    val outline: Color = Color(0x66FFFFFF)
    val accentText: Color get() = AppColors.accent
    val accentTextMuted: Color = Color(0xFF7C87B8)
    /** The network panel's tiles and its "Offline" pill. */
    val surface: Color = Color(0xFF1A2038)
    val danger: Color = Color(0xFFE53935)
    /** The context menus' option text (Java reads it as a long). */
    @JvmField val textGray: Long = Color(0xFFE0E3EE).value.toLong()
    /** The history panel's colours (Java reads them as longs): accent, secondary text, card, success, muted, danger. */
    @JvmField val primary: Long = AppColors.accentLong
    @JvmField val onSurfaceLong: Long = ThemeColors.secondaryText.value.toLong()
    @JvmField val cardSurface: Long = Color(0xFF1E2233).value.toLong()
    @JvmField val successLong: Long = AppColors.success.value.toLong()
    @JvmField val mutedLong: Long = Color(0xFF8A90A6).value.toLong()
    @JvmField val dangerLong: Long = Color(0xFFFF6B6B).value.toLong()
    /** The preference panels' header hints (Java reads it as a colour long). */
    @JvmField val Secondary: Long = AppColors.textSecondary.value.toLong()
    /** The Rcu panel's ground, its card descriptions and its accent (colour longs for its Java). */
    @JvmField val panelSurface: Long = Color(0xFF1E2440).value.toLong()
    @JvmField val secondaryText: Long = AppColors.textSecondary.value.toLong()
    @JvmField val accentColor: Long = AppColors.accent.value.toLong()
    /** The series player's episodes overlay: its heading and placeholder icon. */
    val muted: Color get() = AppColors.textMuted
}

/** Icons of the password panel's status line and cards. */
object SecurityIcons {
    fun lockOn(): ImageVector = Icons.Filled.Lock
    fun changePassword(): ImageVector = Icons.Filled.Edit
}

/** The chevron at the end of a settings card. */
object NavigationIcons {
    fun chevron(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}

/** An open padlock: the "lock is OFF" status and the Remove card. */
fun StatusIcons.lockOff(): ImageVector = Icons.Filled.LockOpen

/** The Create Password card. */
fun ActionIcons.createPassword(): ImageVector = Icons.Filled.Add
