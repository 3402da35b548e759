package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The manual update check of the App Update panel (AppUpdatePanelKt.kt), written from its use there:
 * the check's status and what the status card shows for each.
 */

/** Where the App Update panel's manual check stands: not run, running, done (no update), an update found. */
enum class UpdateCheckStatus { Idle, Checking, Checked, Available }

/** The status card of one [UpdateCheckStatus]: its icon and tint, title and text. */
data class StatusSpec(val icon: ImageVector, val tint: Color, val title: String, val body: String)


/** The update offered by the gate (AppConfig2's state), under the name the App Update panel reads it by. */
typealias UpdateManager = AppConfig2
