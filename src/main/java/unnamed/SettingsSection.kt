package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.ChildCare
import androidx.compose.material.icons.rounded.Dns
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.SystemUpdate
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material.icons.rounded.ViewList
import androidx.compose.material.icons.rounded.ViewQuilt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.prisator.x.client.data.session.StringKey

/**
 * The sections of the settings screen, in the order of its left menu. The value panel picks a
 * section's panels by this order (PORTALS first, ACCOUNT last), so it must not change.
 */
enum class SettingsSection {
    PORTALS,
    GROUPS,
    LANGUAGE,
    MODE,
    THEMES,
    APP_PASSWORD,
    PARENTAL,
    OTHER,
    APP_UPDATE,
    ACCOUNT,
}

/**
 * One row of the settings menu: its section, its label (in English, and as a key of the app's
 * strings), its icon and the colours of its icon tile. MenuItem2.java is the compiled copy.
 */
data class MenuItem(
    val itemId: SettingsSection,
    val label: String,
    val labelKey: StringKey,
    val icon: ImageVector,
    val tileColor: Color,
    val gradient: List<Color>,
)

/** The look of one submenu row: an emoji, its tile's gradient, the row's tint and a line of help. */
data class SettingsOptionItem(
    val icon: String,
    val colors: List<Color>,
    val tint: Color,
    val description: String,
)

/**
 * The texts of the settings screen: the menu, and the submenu rows of the sections that have
 * them. The value panel opens a panel by the row's text, so each text here must match its panel
 * there exactly.
 */
object SettingsStrings {
    val menuItems: List<MenuItem> = listOf(
        item(SettingsSection.PORTALS, "Portals", StringKey.MENU_PORTALS, Icons.Rounded.Dns, 0xFF5B7BFF, 0xFF1A237E),
        item(SettingsSection.GROUPS, "Edit Groups", StringKey.MENU_EDIT_GROUPS, Icons.Rounded.ViewList, 0xFF66BB6A, 0xFF1B5E20),
        item(SettingsSection.LANGUAGE, "Language", StringKey.MENU_LANGUAGE, Icons.Rounded.Language, 0xFF4FC3F7, 0xFF01579B),
        item(SettingsSection.MODE, "Mode", StringKey.MENU_MODE, Icons.Rounded.ViewQuilt, 0xFFFFB74D, 0xFFE65100),
        item(SettingsSection.THEMES, "Themes", StringKey.MENU_THEMES, Icons.Rounded.Palette, 0xFFCE93D8, 0xFF6A1B9A),
        item(SettingsSection.APP_PASSWORD, "App Password", StringKey.MENU_APP_PASSWORD, Icons.Rounded.Lock, 0xFFEF5350, 0xFFB71C1C),
        item(SettingsSection.PARENTAL, "Parental Control", StringKey.MENU_PARENTAL_CONTROL, Icons.Rounded.ChildCare, 0xFFF06292, 0xFFAD1457),
        item(SettingsSection.OTHER, "Preferences", StringKey.MENU_PREFERENCES, Icons.Rounded.Tune, 0xFF26A69A, 0xFF00695C),
        item(SettingsSection.APP_UPDATE, "App Update", StringKey.MENU_APP_UPDATE, Icons.Rounded.SystemUpdate, 0xFF64B5F6, 0xFF1565C0),
        item(SettingsSection.ACCOUNT, "App Info", StringKey.MENU_APP_INFO, Icons.Rounded.AccountCircle, 0xFFB39DDB, 0xFF4527A0),
    )

    /** The rows of PORTALS; the portals panel opens the one at the chosen index. */
    val sectionTitles: List<String> = listOf(
        "MAG-Stalker", "M3U Xtream", "M3U Playlist", "History", "Change ID", "EPG Source", "Add via Web",
        "Network Details",
    )

    /** The rows of MODE: the content whose layout mode the mode panel sets. */
    val modeOptions: List<String> = listOf("LIVE TV", "MOVIES", "TV SERIES", "ZAPPING")

    /** The rows of THEMES. */
    fun themeLabels(): List<String> = listOf(
        "Loading Theme", "Loading Bar", "App Theme", "Wave Color", "Channel List Theme", "Channel Layout",
        "Player Skin", "Font", "Wallpaper", "Downloads Page",
    )

    /** The rows of OTHER (the preferences). */
    fun otherLabels(): List<String> = listOf(
        "Audio Language", "Subtitle Language", "Aspect Ratio", "Banner Time", "Auto Retry", "Epg Offset Delay",
        "Down Threshold", "Audio Decoder", "Xtream Format", "Stream Details", "Live TV Player", "VOD Player",
        "Sleep Timer", "M3U Auto-Xtream", "Reload Portal", "Clear Cache", "RCU Information",
    )

    private fun item(
        section: SettingsSection,
        label: String,
        key: StringKey,
        icon: ImageVector,
        top: Long,
        bottom: Long,
    ) = MenuItem(section, label, key, icon, Color(top), listOf(Color(top), Color(bottom)))
}
