package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.ui.graphics.Color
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
    /** [accent] as a long, for the decompiled Java panels. */
    @JvmField val accentLong: Long = Accent.value.toLong()
    /** The App Update panel's left panel and its footnote. */
    val panelBackground: Color = Color(0xFF161A2B)
    val textMuted: Color = Color(0xFF8A90A6)
}

/** [AppColors] under the name the parental panel and the PIN dialog use. */
object AccentRoles {
    val accent: Color get() = AppColors.accent
    val onAccent: Color get() = AppColors.onAccent
    val textSecondary: Color get() = AppColors.textSecondary
    val success: Color get() = AppColors.success
    /** The context menus' option text (Java reads it as a long). */
    @JvmField val textGray: Long = Color(0xFFE0E3EE).value.toLong()
    /** The history panel's colours (Java reads them as longs): accent, secondary text, card, success, muted, danger. */
    @JvmField val primary: Long = AppColors.accentLong
    @JvmField val onSurface: Long = ThemeColors.secondaryText.value.toLong()
    @JvmField val cardSurface: Long = Color(0xFF1E2233).value.toLong()
    @JvmField val successLong: Long = AppColors.success.value.toLong()
    @JvmField val mutedLong: Long = Color(0xFF8A90A6).value.toLong()
    @JvmField val danger: Long = Color(0xFFFF6B6B).value.toLong()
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
