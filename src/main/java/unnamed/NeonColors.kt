package unnamed

import androidx.compose.ui.graphics.Color

// The recordings screen's two theme colours (RecordingsScreenKt names them; the theme file that held
// them is missing): faint text on its dark blue, and the accent of its headings, focus and schedule.

val NeonGhost = Color(0xFF9AA3C7)

val NeonAlert = Color(0xFFFF9F0A)
