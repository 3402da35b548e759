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
}

/** [AppColors] under the name the parental panel and the PIN dialog use. */
object AccentRoles {
    val accent: Color get() = AppColors.accent
    val onAccent: Color get() = AppColors.onAccent
    val textSecondary: Color get() = AppColors.textSecondary
    val success: Color get() = AppColors.success
    /** The preference panels' header hints (Java reads it as a colour long). */
    @JvmField val Secondary: Long = AppColors.textSecondary.value.toLong()
    /** The Rcu panel's ground, its card descriptions and its accent (colour longs for its Java). */
    @JvmField val panelSurface: Long = Color(0xFF1E2440).value.toLong()
    @JvmField val secondaryText: Long = AppColors.textSecondary.value.toLong()
    @JvmField val accentColor: Long = AppColors.accent.value.toLong()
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
