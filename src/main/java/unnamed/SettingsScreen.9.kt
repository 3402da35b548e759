package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.shortcode.ShortCodeFormat

// ── Status components ─────────────────────────────────────────────────────

@Composable
private fun SuccessBanner(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x334CAF50), RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        Text(
            text    = "✓ $text",
            color   = Color(0xFFC8E6C9),
            fontSize = 13.sp,
        )
    }
}

// ── Helpers ───────────────────────────────────────────────────────────────

// True when the input holds exactly twelve letters or digits once separators are dropped.
fun isMacAddress(value: String): Boolean =
    value.filter { it.isLetterOrDigit() }.let { it.length == 12 && it.all { c -> c.isLetterOrDigit() } }

// Rejects MAC-like input, then looks for a host separator after any scheme.
fun looksLikeUrl(value: String): Boolean {
    val v = value.trim()
    if (v.isBlank()) return false
    val colons = v.count { it == ':' }
    // Five or more colons in at most 18 characters reads as a MAC address, not a host:port;
    // "00:1A:2B:3C:4D:5E" has 5 colons in 17 characters and is rejected.
    if (colons >= 5 && v.length <= 18) return false
    val stripped = v.removePrefix("http://").removePrefix("https://")
    // Only lowercase schemes are stripped; after that, a dot (domain or IP) or a colon (port) is
    // enough to count as a URL.
    return '.' in stripped || ':' in stripped
}

// Short codes are upper-cased; other input gets an http:// scheme when it has none.
fun normalizeInput(raw: String): String {
    val v = raw.trim()
    return when {
        // A short code is accepted only without "://" or "/", so a path-like value that also
        // matches the short-code pattern still gets a scheme.
        ShortCodeFormat.isLikelyShortCode(v) && !v.contains("://") && !v.contains("/") -> v.uppercase()
        // The scheme check ignores case, and such input is returned with its original casing.
        v.startsWith("http://", ignoreCase = true) || v.startsWith("https://", ignoreCase = true) -> v
        else -> "http://$v"
    }
}

// ── Settings value panel ──────────────────────────────────────────────────

@Composable
private fun ValuePanel(
    section: PortalsState,
    itemIndex: Int,
    viewModel: PortalsViewModel,
    onClose: ClickAction,
    cacheFlusher: CacheFlusher,
    modifier: Modifier = Modifier,
) {
    val appearanceLabel = if (section == PortalsState.THEMES) {
        // An index outside the theme labels falls back to the first theme panel rather than
        // failing.
        SettingsStrings.themeLabels().getOrNull(itemIndex) ?: "Loading Theme"
    } else {
        null
    }
    // appearanceLabel is null outside THEMES, so only the themes section can take the full-size
    // layout.
    val isWallpaper = appearanceLabel == "Wallpaper"
    // The wallpaper panel fills the space; every other panel scrolls.
    Column(
        modifier = if (isWallpaper) modifier.fillMaxSize() else modifier.verticalScroll(rememberScrollState()),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start,
    ) {
        // Panels are chosen by ordinal, so reordering the PortalsState constants changes which
        // panel each section shows; ordinals above 9 throw.
        when (section.ordinal) {
            0 -> PortalsPanel(itemIndex, viewModel, onClose)
            1 -> {
                // Index 0 and any unlisted index both map to LIVE.
                val kind = when (itemIndex) {
                    1 -> ContentKind.VOD
                    2 -> ContentKind.SERIES
                    else -> ContentKind.LIVE
                }
                // The same ClickAction is reused across recompositions until cacheFlusher changes.
                val onGroupsClose = remember(cacheFlusher) { ClickAction { cacheFlusher() } }
                EditGroupsPanel(
                    kind = kind,
                    onClose = onGroupsClose,
                )
            }
            2 -> LanguagePanel(itemIndex)
            3 -> ModePanel(itemIndex)
            4 -> {
                // A null label falls back to the loading-theme panel.
                val label = appearanceLabel ?: "Loading Theme"
                when (label) {
                    "Loading Theme"      -> ThemesPanel()
                    "Loading Bar"        -> LoadingBarThemePanel()
                    "App Theme"          -> AppThemePanel()
                    "Wave Color"         -> WaveColorPanel()
                    "Channel List Theme" -> ChannelListThemePanel()
                    "Channel Layout"     -> ChannelListLayoutPanel()
                    "Player Skin"        -> PlayerSkinPanel()
                    "Font"               -> FontPanel()
                    "Wallpaper"          -> WallpaperPanel()
                    "Downloads Page"     -> DownloadsThemePanel()
                    else                 -> PlaceholderPanel(label, "Theme options — coming soon")
                }
            }
            5 -> AppPasswordPanel()
            6 -> ParentalControlPanel()
            7 -> {
                // An index outside the other labels falls back to the audio-language panel.
                val label = SettingsStrings.otherLabels().getOrNull(itemIndex) ?: "Audio Language"
                when (label) {
                    "Audio Language"    -> AudioLanguagePanel()
                    "Subtitle Language" -> SubtitleLanguagePanel()
                    "Aspect Ratio"      -> AspectRatioPanel()
                    "Banner Time"       -> BannerTimePanel()
                    "Auto Retry"        -> PlayerRetryTimePanel()
                    "Epg Offset Delay"  -> EpgOffsetPanel()
                    "Down Threshold"    -> DownThresholdPanel()
                    "Audio Decoder"     -> AudioDecoderPanel()
                    "Xtream Format"     -> XtreamFormatPanel()
                    "Stream Details"    -> StreamDetailsPanel()
                    "Live TV Player"    -> LiveEnginePanel()
                    "VOD Player"        -> VodEnginePanel()
                    "Sleep Timer"       -> SleepTimerPanel()
                    "M3U Auto-Xtream"   -> M3UAutoXtreamPanel()
                    "Reload Portal"     -> CenteredFormBox {
                        ReloadPortalForm(viewModel)
                    }
                    "Clear Cache"       -> ClearCachePanel()
                    "RCU Information"   -> RcuInformationPanel()
                    else                -> PlaceholderPanel(label, "Coming soon")
                }
            }
            8 -> AppUpdatePanel()
            9 -> AccountPanel()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
