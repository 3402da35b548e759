package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Draws a single settings row: an icon badge on a gradient, the tinted row background and the title.
@Composable
private fun SubmenuRow(title: String, highlighted: Boolean, callback: Callback) {
    // Keyed on title only, so the lookup reruns just when the title changes; toggling highlighted
    // recomposes the row but reuses the same item.
    val option = remember(title) {
        // Titles are matched exactly and case-sensitively against the shown text. Any title not
        // listed, including one with changed spelling or casing, falls to the else branch and gets
        // the gear icon and the generic palette. Several titles share the same colors and tint on
        // purpose-free reuse of the palette, so the colors alone do not identify an option.
        when (title) {
            "Player Skin" -> SettingsOptionItem(
                icon = "▶",
                colors = listOf(Color(0xFF4DD0E1), Color(0xFF006064)),
                tint = Color(0xFF26C6DA),
                description = "Video player look"
            )
            "Channel List Theme" -> SettingsOptionItem(
                icon = "🎨",
                colors = listOf(Color(0xFF81C784), Color(0xFF1B5E20)),
                tint = Color(0xFF66BB6A),
                description = "Channel list colors"
            )
            "Audio Language" -> SettingsOptionItem(
                icon = "🔊",
                colors = listOf(Color(0xFF64B5F6), Color(0xFF1565C0)),
                tint = Color(0xFF42A5F5),
                description = "Preferred audio track"
            )
            "VOD Player" -> SettingsOptionItem(
                icon = "🎬",
                colors = listOf(Color(0xFF7C4DFF), Color(0xFF311B92)),
                tint = Color(0xFF9575CD),
                description = "Choose player for Movies / Series"
            )
            "Aspect Ratio" -> SettingsOptionItem(
                icon = "🖼",
                colors = listOf(Color(0xFFFFB74D), Color(0xFFE65100)),
                tint = Color(0xFFFF9800),
                description = "Video fit mode"
            )
            "History" -> SettingsOptionItem(
                icon = "🕘",
                colors = listOf(Color(0xFF81C784), Color(0xFF1B5E20)),
                tint = Color(0xFF66BB6A),
                description = "Recently connected portals"
            )
            "Down Threshold" -> SettingsOptionItem(
                icon = "📊",
                colors = listOf(Color(0xFFEF5350), Color(0xFFB71C1C)),
                tint = Color(0xFFEF5350),
                description = "Minimum stream quality"
            )
            "Epg Offset Delay" -> SettingsOptionItem(
                icon = "📅",
                colors = listOf(Color(0xFFF06292), Color(0xFFAD1457)),
                tint = Color(0xFFEC407A),
                description = "EPG time shift"
            )
            "Clear Cache" -> SettingsOptionItem(
                icon = "🗑",
                colors = listOf(Color(0xFF90A4AE), Color(0xFF37474F)),
                tint = Color(0xFF607D8B),
                description = "Remove cached data"
            )
            "Subtitle Language" -> SettingsOptionItem(
                icon = "💬",
                colors = listOf(Color(0xFF81C784), Color(0xFF1B5E20)),
                tint = Color(0xFF66BB6A),
                description = "Default subtitle track"
            )
            "Xtream Format" -> SettingsOptionItem(
                icon = "📡",
                colors = listOf(Color(0xFF26A69A), Color(0xFF00695C)),
                tint = Color(0xFF4DB6AC),
                description = "TS / HLS — fix channels that won't play"
            )
            "M3U Xtream" -> SettingsOptionItem(
                icon = "⚡",
                colors = listOf(Color(0xFF64B5F6), Color(0xFF1565C0)),
                tint = Color(0xFF42A5F5),
                description = "Xtream Codes API"
            )
            "M3U Auto-Xtream" -> SettingsOptionItem(
                icon = "⚡",
                colors = listOf(Color(0xFF42A5F5), Color(0xFF1565C0)),
                tint = Color(0xFF64B5F6),
                description = "Auto-detect Xtream from M3U URL"
            )
            "Change ID" -> SettingsOptionItem(
                icon = "🔑",
                colors = listOf(Color(0xFFF06292), Color(0xFFAD1457)),
                tint = Color(0xFFEC407A),
                description = "Update device MAC / ID"
            )
            "Wallpaper" -> SettingsOptionItem(
                icon = "🖼",
                colors = listOf(Color(0xFF7E57C2), Color(0xFF311B92)),
                tint = Color(0xFF9575CD),
                description = "App background image"
            )
            "RCU Information" -> SettingsOptionItem(
                icon = "🎮",
                colors = listOf(Color(0xFFB39DDB), Color(0xFF4527A0)),
                tint = Color(0xFF7E57C2),
                description = "Remote control details"
            )
            "Banner Time" -> SettingsOptionItem(
                icon = "⏱",
                colors = listOf(Color(0xFFCE93D8), Color(0xFF6A1B9A)),
                tint = Color(0xFFAB47BC),
                description = "On-screen banner duration"
            )
            "Loading Theme" -> SettingsOptionItem(
                icon = "🚀",
                colors = listOf(Color(0xFF64B5F6), Color(0xFF1565C0)),
                tint = Color(0xFF42A5F5),
                description = "Splash style at startup"
            )
            "Font" -> SettingsOptionItem(
                icon = "🔤",
                colors = listOf(Color(0xFFFFB74D), Color(0xFFE65100)),
                tint = Color(0xFFFFA726),
                description = "Global text font family"
            )
            "Auto Retry" -> SettingsOptionItem(
                icon = "🔄",
                colors = listOf(Color(0xFF4DD0E1), Color(0xFF006064)),
                tint = Color(0xFF26C6DA),
                description = "Reconnect attempts × interval"
            )
            "M3U Playlist" -> SettingsOptionItem(
                icon = "📝",
                colors = listOf(Color(0xFFCE93D8), Color(0xFF6A1B9A)),
                tint = Color(0xFFAB47BC),
                description = "Generic M3U / M3U8 URL"
            )
            "Reload Portal" -> SettingsOptionItem(
                icon = "🔄",
                colors = listOf(Color(0xFF26A69A), Color(0xFF1A237E)),
                tint = Color(0xFF4DD0E1),
                description = "Re-fetch categories from server"
            )
            "MAG-Stalker" -> SettingsOptionItem(
                icon = "🛰",
                colors = listOf(Color(0xFFFFB74D), Color(0xFFE65100)),
                tint = Color(0xFFFF9800),
                description = "STB emulation · IPTV portals"
            )
            "EPG Source" -> SettingsOptionItem(
                icon = "📺",
                colors = listOf(Color(0xFF66BB6A), Color(0xFF2E7D32)),
                tint = Color(0xFF81C784),
                description = "External XMLTV guide URL"
            )
            "Wave Color" -> SettingsOptionItem(
                icon = "🌊",
                colors = listOf(Color(0xFF4FC3F7), Color(0xFF01579B)),
                tint = Color(0xFF29B6F6),
                description = "Top decorative wave gradient"
            )
            "Sleep Timer" -> SettingsOptionItem(
                icon = "🌙",
                colors = listOf(Color(0xFF7E57C2), Color(0xFF311B92)),
                tint = Color(0xFF9575CD),
                description = "Auto-stop after a set time"
            )
            "Network Details" -> SettingsOptionItem(
                icon = "🌐",
                colors = listOf(Color(0xFF7E92FF), Color(0xFF1A237E)),
                tint = Color(0xFF5B7BFF),
                description = "IP · MAC · DNS status"
            )
            "Add via Web" -> SettingsOptionItem(
                icon = "📱",
                colors = listOf(Color(0xFF26A69A), Color(0xFF00695C)),
                tint = Color(0xFF4DB6AC),
                description = "Share MAC + KEY · reseller adds portal"
            )
            "Channel Layout" -> SettingsOptionItem(
                icon = "📜",
                colors = listOf(Color(0xFF64B5F6), Color(0xFF1565C0)),
                tint = Color(0xFF42A5F5),
                description = "Channel list row style"
            )
            "Loading Bar" -> SettingsOptionItem(
                icon = "⌛",
                colors = listOf(Color(0xFFFFB74D), Color(0xFFE65100)),
                tint = Color(0xFFFF9800),
                description = "Animation while loading"
            )
            "Live TV Player" -> SettingsOptionItem(
                icon = "📺",
                colors = listOf(Color(0xFF7C4DFF), Color(0xFF311B92)),
                tint = Color(0xFF9575CD),
                description = "Choose player for Live channels"
            )
            "Audio Decoder" -> SettingsOptionItem(
                icon = "🔊",
                colors = listOf(Color(0xFFEF5350), Color(0xFFB71C1C)),
                tint = Color(0xFFEF5350),
                description = "Fix silent / patchy channel audio"
            )
            "App Theme" -> SettingsOptionItem(
                icon = "🎨",
                colors = listOf(Color(0xFFCE93D8), Color(0xFF6A1B9A)),
                tint = Color(0xFFAB47BC),
                description = "Overall UI colors"
            )
            else -> SettingsOptionItem(
                icon = "⚙",
                colors = listOf(Color(0xFF7E92FF), Color(0xFF1A237E)),
                tint = Color(0xFF5B7BFF),
                description = "Option"
            )
        }
    }

    // The highlighted fill is the option's own tint fading from 0.22 to 0.06 alpha. linearGradient
    // without offsets runs from the top-left to the bottom-right corner.
    val background = if (highlighted) {
        Brush.linearGradient(listOf(option.tint.copy(alpha = 0.22f), option.tint.copy(alpha = 0.06f)))
    } else {
        // Unhighlighted rows all share a near-transparent white fill (0.04 to 0.02 alpha), so only
        // the icon badge shows the option's color until the row is highlighted.
        Brush.linearGradient(listOf(Color.White.copy(alpha = 0.04f), Color.White.copy(alpha = 0.02f)))
    }
    // When highlighted, the border is the fully opaque tint and, below, 1.5dp wide instead of 1dp.
    // Both the border and the background use the same 10dp corner radius so their edges line up.
    val borderColor = if (highlighted) option.tint else Color.White.copy(alpha = 0.06f)
    // Read once per composition; every size below switches on it, e.g. row height 38dp against
    // 48dp and badge 26dp against 32dp.
    val isCompact = DeviceType.isCompact()
    // Modifier order matters here: background and border come before padding, so they cover the
    // full row, and padding only insets the children. focusClickable also sits before padding, so
    // the whole row, not just the padded content, takes focus and clicks.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (isCompact) 38.dp else 48.dp)
            .background(background, RoundedCornerShape(10.dp))
            .border(if (highlighted) 1.5.dp else 1.dp, borderColor, RoundedCornerShape(10.dp))
            .focusClickable(10.dp, callback)
            .padding(horizontal = if (isCompact) 8.dp else 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Square icon badge filled with the option's two-color gradient; the faint white border
        // keeps its edge visible against a dark or tinted row.
        Box(
            modifier = Modifier
                .size(if (isCompact) 26.dp else 32.dp)
                .background(Brush.linearGradient(option.colors), RoundedCornerShape(8.dp))
                .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The glyph size follows the badge size: 12sp inside the 26dp badge, 15sp inside the
            // 32dp one.
            Text(text = option.icon, fontSize = if (isCompact) 12.sp else 15.sp)
        }

        // The gap matches the horizontal padding (8dp or 10dp), so the space between badge and
        // title equals the inset from the row edge.
        Spacer(modifier = Modifier.width(if (isCompact) 8.dp else 10.dp))
        // weight(1f) gives the title all width left after the badge and spacer. With maxLines = 1
        // and Ellipsis, a long title is cut with an ellipsis instead of wrapping, which the fixed
        // row height could not fit.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = if (isCompact) 11.sp else 13.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.1).sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
