package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Colours and icons that the gate screens (paywall, trial banner, app lock) share with other
 * screens, under the names the screens use; the icons are Material's.
 */

/** The app's accent: a light periwinkle, with [OnAccent] for text and icons on it. */
val Accent: Color = Color(0xFFA9B8F5)

/** Text and icons on [Accent] (and on white, the focused form). */
val OnAccent: Color = Color(0xFF0A0F24)

/** Secondary text on the dark screens. */
val TextMuted: Color = Color(0xFF8A93B8)

/** The app lock's padlock. */
val LockIcon: ImageVector get() = Icons.Filled.Lock

/** The app's theme colours. */
object ThemeColors {
    /** Secondary text (labels, captions) on the dark screens. */
    val secondaryText: Color = Color(0xFFB3B8CC)

    /** [secondaryText] under the name the settings panels use. */
    val textSecondary: Color get() = secondaryText
}

/** Icons of status headers. */
object StatusIcons {
    /** The paywall's header (and its Exit button): a padlock. */
    fun header(): ImageVector = Icons.Filled.Lock
}

/** Icons of action buttons. */
object ActionIcons {
    fun refresh(): ImageVector = Icons.Filled.Refresh
}

/** Icons of the trial banner. */
object TrialIcons {
    fun bannerIcon(): ImageVector = Icons.Filled.Timer
}
