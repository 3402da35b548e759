package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.LiveTv
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.PlaylistPlay
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.VideoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AppTheme
import com.prisator.x.client.data.session.StringKey
import com.prisator.x.client.data.session.tr

/*
 * The colours, icons and modifiers that the settings screen (SettingsScreen.kt) names; the icons
 * are Material's.
 */

/** The warm accent of the loading banner's spinner and text. */
val OledOrange: Color = Color(0xFFFFA726)

/** The cyan of the portal form's headings. */
val AccentCyan: Color = Color(0xFF26C6DA)

/** The background of the submenu column. */
val SettingsPanelColor: Color = Color(0xFF101A36).copy(alpha = 0.85f)

/** The accent colours of the settings' framed areas (the mode cards' frame). */
class AccentColors(val primary: Color)

val LocalAccentColors = staticCompositionLocalOf { AccentColors(primary = Color(0xFF1E2C4F)) }

/** The theme colours the portal form reads (success: the active-ID line). */
object StalkrTheme {
    class Colors(val success: Color)

    val colors = Colors(success = Color(0xFF66BB6A))
}

val ChevronRightIcon: ImageVector get() = Icons.Rounded.ChevronRight

val CloseIcon: ImageVector get() = Icons.Rounded.Close

val LiveTvIcon: ImageVector get() = Icons.Rounded.LiveTv

val MoviesIcon: ImageVector get() = Icons.Rounded.Movie

val SeriesIcon: ImageVector get() = Icons.Rounded.VideoLibrary

/** The info glyph of the form hints, under the icon set's name the forms use. */
object PhosphorIcons {
    object Regular {
        val Info: ImageVector get() = Icons.Outlined.Info
    }
}

object SettingsIcons {
    /** The heading icon of the M3U form. */
    val formHeader: ImageVector get() = Icons.Rounded.PlaylistPlay
}

/** Phones lay the settings out tighter (smaller rows, icons and gaps). */
fun isCompactLayout(): Boolean = DeviceType.isCompact()

/** Clickable within rounded corners of [radius], so the ripple keeps the row's shape. */
fun Modifier.roundedClickable(radius: Dp, onClick: () -> Unit): Modifier =
    clip(RoundedCornerShape(radius)).clickable(onClick = onClick)

/**
 * Clickable and reachable with the remote's D-pad: a focused element gets a white frame within
 * rounded corners of [radius].
 */
fun Modifier.focusClickable(radius: Dp, onClick: () -> Unit): Modifier = composed {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val shape = RoundedCornerShape(radius)
    this
        .border(if (focused) 2.dp else 0.dp, if (focused) Color.White else Color.Transparent, shape)
        .clip(shape)
        .clickable(interactionSource = interaction, indication = null, onClick = onClick)
        .focusable(interactionSource = interaction)
}

/** The settings' full-screen backdrop: the app's deep-blue wave gradient, flat near-black with the Solid Dark App Theme. */
@Composable
fun WaveBackground(content: @Composable BoxScope.() -> Unit) {
    val theme by AppPrefs.appThemeFlow.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (theme == AppTheme.SOLID_DARK) SolidColor(Color(0xFF121212))
                else Brush.verticalGradient(listOf(Color(0xFF0B1530), Color(0xFF111D45), Color(0xFF060B1A))),
            ),
        content = content,
    )
}

/** The settings screen's title line. */
@Composable
fun SectionHeader() {
    Row(
        modifier = Modifier.padding(start = 24.dp, top = 18.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Rounded.Settings, contentDescription = null, tint = Color.White, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(10.dp))
        Text(tr(StringKey.SECTION_SETTINGS), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    }
}
