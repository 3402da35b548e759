/*
 * The colours of the live lists (ChannelListColors, the holder that the compiled category and programme
 * rows read), taken from the channel-list theme that Themes > Channel List Theme saves in AppPrefs.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.prisator.x.client.data.session.AppPrefs

/** A list's [background], its names ([primaryTextColor]), the lines under them ([secondaryTextColor]) and the chosen row ([accent]). */
data class ChannelListColors(
    val background: Color,
    val primaryTextColor: Color,
    val secondaryTextColor: Color,
    val accent: Color,
)

/** The current ChannelListTheme's colours, followed as it changes; the secondary text is its foreground, dimmed. */
@Composable
fun channelListColors(): ChannelListColors {
    val theme by AppPrefs.channelListThemeFlow.collectAsState()
    val fg = Color(theme.fgArgb)
    return ChannelListColors(Color(theme.bgArgb), fg, fg.copy(alpha = 0.7f), Color(theme.accentArgb))
}
