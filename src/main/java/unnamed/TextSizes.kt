package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A font size in sp, as the ui/common forms write their sizes. */
fun Int.fontSp(): TextUnit = sp
