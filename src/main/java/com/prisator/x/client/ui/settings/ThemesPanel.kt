/*
 * The THEMES section of the settings: one panel per look setting that AppPrefs keeps (the loading
 * theme, the loading bar, the app theme, the splash wave colour, the channel list theme and layout,
 * the player skin, the font, the wallpaper, the Downloads page). Written from its callers
 * (SettingsScreen's THEMES section) and its surviving pieces: ThemeCarouselAction and
 * LoadingBarSwipeCoroutine (the two carousels' gesture: a drag past 30 dp steps one option with
 * wrap-around, a release without a step applies the shown one and says "<name> loading theme/bar
 * applied"), ThemeNameLabel (that message as a green bordered label) and AppPrefsAction's kinds 19-25
 * (a tap on a list option saves it: the list panels call those kinds). Every choice goes through AppPrefs' setter,
 * so whatever collects the flow sees it at once and the next start reads it back.
 */
package com.prisator.x.client.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.session.AppFont
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AppTheme
import com.prisator.x.client.data.session.AppWallpaper
import com.prisator.x.client.data.session.ChannelListLayout
import com.prisator.x.client.data.session.ChannelListTheme
import com.prisator.x.client.data.session.DownloadsTheme
import com.prisator.x.client.data.session.LoadingBarStyle
import com.prisator.x.client.data.session.PlayerSkin
import com.prisator.x.client.data.session.SplashStyle
import com.prisator.x.client.data.session.WaveColor
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppColors
import unnamed.AppPrefsAction
import unnamed.CarouselPointerScope
import unnamed.FontOption
import unnamed.ThemeCarouselAction
import unnamed.WallpaperLayer
import unnamed.loadingBarSwipeCoroutine

/** A loading theme as the carousel shows it: its splash style, name and preview colours. */
class SplashThemeEntry(val style: SplashStyle, val name: String, val colors: List<Color>)

/** The loading theme carousel's options, in [SplashStyle]'s order. */
internal val themeEntries: List<SplashThemeEntry> =
    SplashStyle.entries.map { SplashThemeEntry(it, it.displayName, splashPreview(it)) }

/** The loading theme (the splash's [SplashStyle]): a carousel, swipe to browse, tap to apply. */
@Composable
fun ThemesPanel() {
    val current by AppPrefs.splashStyleFlow.collectAsState()
    val index = remember { mutableStateOf(current.ordinal) }
    val message = remember { mutableStateOf("") }
    SwipeCarousel(
        title = "Loading Theme",
        options = themeEntries,
        current = themeEntries[current.ordinal],
        index = index,
        message = message,
        name = { it.name },
        description = { it.style.description },
        colors = { it.colors },
        onApply = {
            AppPrefs.setSplashStyle(it.style)
            message.value = it.name + " loading theme applied"
        },
        gesture = {
            coroutineScope {
                val pointer = CarouselPointerScope(this@SwipeCarousel)
                // Undispatched, so that it takes the very event that started the pointer input.
                launch(start = CoroutineStart.UNDISPATCHED) { pointer.collect() }
                // One action per gesture, for the entry shown when it starts.
                while (true) {
                    val entry = themeEntries[index.value]
                    ThemeCarouselAction(entry.style, entry, index, message)(pointer)
                }
            }
        },
    )
}

/**
 * The loading bar styles as the loading bar carousel shows them; the swipe gesture
 * (LoadingBarSwipeCoroutine) names a style so.
 */
typealias LoadingBarOption = LoadingBarStyle

/** The loading bar carousel's options, in [LoadingBarStyle]'s order. */
internal val loadingBarOptions: List<LoadingBarOption> = LoadingBarStyle.entries

/** The preview gradient of each of [loadingBarOptions]. */
internal val loadingBarPreviews: List<List<Color>> = loadingBarOptions.map {
    when (it) {
        LoadingBarStyle.APPLE_SPINNER -> listOf(Color(0xFF3A3A3C), Color(0xFF111113))
        LoadingBarStyle.STRIPE_DOTS -> listOf(Color(0xFF635BFF), Color(0xFF0A2540))
        LoadingBarStyle.CINEMA_BAR -> listOf(Color(0xFF1E2C4F), Color(0xFF05070F))
        LoadingBarStyle.PULSE_RING -> listOf(Color(0xFF0F4C5C), Color(0xFF0A0A14))
        LoadingBarStyle.DOTS -> listOf(Color(0xFF5B2A86), Color(0xFF0C0616))
        LoadingBarStyle.RADIAL_ARC -> listOf(Color(0xFF7B2CBF), Color(0xFF2D1B4E))
        LoadingBarStyle.SHIMMER -> listOf(Color(0xFF4A65A3), Color(0xFF1E2C4F))
    }
}

/** The splash's loading indicator ([LoadingBarStyle]): a carousel like [ThemesPanel]'s. */
@Composable
fun LoadingBarThemePanel() {
    val current by AppPrefs.loadingBarStyleFlow.collectAsState()
    val index = remember { mutableStateOf(loadingBarOptions.indexOf(current).coerceAtLeast(0)) }
    val message = remember { mutableStateOf("") }
    SwipeCarousel(
        title = "Loading Bar",
        options = loadingBarOptions,
        current = current,
        index = index,
        message = message,
        name = { it.displayName },
        description = { it.description },
        colors = { loadingBarPreviews[it.ordinal] },
        onApply = {
            AppPrefs.setLoadingBarStyle(it)
            message.value = it.displayName + " loading bar applied"
        },
        gesture = {
            awaitEachGesture {
                val option = loadingBarOptions[index.value]
                loadingBarSwipeCoroutine(option, option, index, message)
            }
        },
    )
}

/** The app's colour theme ([AppTheme]). */
@Composable
fun AppThemePanel() {
    val current by AppPrefs.appThemeFlow.collectAsState()
    ChoicePanel(
        title = "App Theme",
        subtitle = "Colours of the whole app",
        options = AppTheme.entries,
        current = current,
        name = {
            when (it) {
                AppTheme.MIDNIGHT -> "Midnight"
                AppTheme.SOLID_DARK -> "Solid Dark"
            }
        },
        description = {
            when (it) {
                AppTheme.MIDNIGHT -> "Deep navy gradient"
                AppTheme.SOLID_DARK -> "Flat near-black"
            }
        },
        swatch = {
            when (it) {
                AppTheme.MIDNIGHT -> listOf(Color(0xFF1E2C4F), Color(0xFF05070F))
                AppTheme.SOLID_DARK -> listOf(Color(0xFF121212), Color(0xFF121212))
            }
        },
        onPick = { AppPrefsAction(it, 21).invoke() },
    )
}

/** The splash wave's gradient ([WaveColor]). */
@Composable
fun WaveColorPanel() {
    val current by AppPrefs.waveColorFlow.collectAsState()
    ChoicePanel(
        title = "Wave Color",
        subtitle = "Gradient of the splash wave",
        options = WaveColor.entries,
        current = current,
        name = { it.displayName },
        description = { it.description },
        swatch = { listOf(Color(it.startHex), Color(it.midHex), Color(it.endHex)) },
        onPick = { AppPrefsAction(it, 22).invoke() },
    )
}

/** The colours of the live channel list ([ChannelListTheme]). */
@Composable
fun ChannelListThemePanel() {
    val current by AppPrefs.channelListThemeFlow.collectAsState()
    ChoicePanel(
        title = "Channel List Theme",
        subtitle = "Colours of the live channel list",
        options = ChannelListTheme.entries,
        current = current,
        name = { it.displayName },
        description = { it.description },
        swatch = { listOf(Color(it.bgArgb), Color(it.accentArgb)) },
        onPick = { AppPrefsAction(it, 23).invoke() },
    )
}

/** How the live channel list lays out its rows ([ChannelListLayout]). */
@Composable
fun ChannelListLayoutPanel() {
    val current by AppPrefs.channelListLayoutFlow.collectAsState()
    ChoicePanel(
        title = "Channel Layout",
        subtitle = "How channels are listed",
        options = ChannelListLayout.entries,
        current = current,
        name = { it.displayName },
        description = { it.description },
        swatch = { listOf(Color(0xFF3B82F6), Color(0xFF1E3A8A)) },
        onPick = { AppPrefsAction(it, 20).invoke() },
    )
}

/** The player's controls ([PlayerSkin]). */
@Composable
fun PlayerSkinPanel() {
    val current by AppPrefs.playerSkinFlow.collectAsState()
    ChoicePanel(
        title = "Player Skin",
        subtitle = "Controls shown over the player",
        options = PlayerSkin.entries,
        current = current,
        name = { it.displayName },
        description = { it.description },
        swatch = { listOf(Color(0xFF8B5CF6), Color(0xFF4C1D95)) },
        onPick = { AppPrefsAction(it, 25).invoke() },
    )
}

/** The app's font ([AppFont]); each option is a [FontOption] (the font, its swatch and accent), as AppPrefsAction's kind 19 takes it. */
private val fontOptions: List<FontOption> = listOf(
    FontOption(AppFont.SF_PRO, listOf(Color(0xFF3B82F6), Color(0xFF1E3A8A)), Color(0xFF3B82F6).value.toLong()),
    FontOption(AppFont.POPPINS, listOf(Color(0xFFEC4899), Color(0xFF831843)), Color(0xFFEC4899).value.toLong()),
    FontOption(AppFont.BEBAS_NEUE, listOf(Color(0xFFF59E0B), Color(0xFF78350F)), Color(0xFFF59E0B).value.toLong()),
    FontOption(AppFont.LEXEND, listOf(Color(0xFF10B981), Color(0xFF064E3B)), Color(0xFF10B981).value.toLong()),
)

/** The app's font ([AppFont]). */
@Composable
fun FontPanel() {
    val current by AppPrefs.appFontFlow.collectAsState()
    ChoicePanel(
        title = "Font",
        subtitle = "Typeface of the whole app",
        options = fontOptions,
        current = fontOptions.first { it.font == current },
        name = {
            when (it.font) {
                AppFont.SF_PRO -> "SF Pro"
                AppFont.POPPINS -> "Poppins"
                AppFont.BEBAS_NEUE -> "Bebas Neue"
                AppFont.LEXEND -> "Lexend"
            }
        },
        description = {
            when (it.font) {
                AppFont.SF_PRO -> "Clean system look"
                AppFont.POPPINS -> "Round geometric"
                AppFont.BEBAS_NEUE -> "Tall condensed capitals"
                AppFont.LEXEND -> "Wide and easy to read"
            }
        },
        swatch = { it.gradient as List<Color> },
        onPick = { AppPrefsAction(it, 19).invoke() },
    )
}

/**
 * The app-wide wallpaper ([AppWallpaper]), each option with a small [WallpaperLayer] of it. The
 * settings screen gives this panel the full height without scrolling, so the list scrolls itself
 * under a header that stays.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WallpaperPanel() {
    val current by AppPrefs.appWallpaperFlow.collectAsState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        stickyHeader {
            PanelHeader("Wallpaper", "Background behind every screen")
        }
        items(AppWallpaper.entries) { wallpaper ->
            OptionCard(
                title = wallpaperName(wallpaper),
                subtitle = if (wallpaper == AppWallpaper.NONE) "Plain black" else "Drawn under every screen",
                selected = wallpaper == current,
                onClick = { AppPrefs.setAppWallpaper(wallpaper) },
            ) {
                Box(
                    modifier = Modifier
                        .size(width = 64.dp, height = 36.dp)
                        .background(Color.Black, RoundedCornerShape(6.dp)),
                ) {
                    WallpaperLayer(wallpaper, Modifier.fillMaxSize())
                }
            }
        }
    }
}

/** The Downloads page's look ([DownloadsTheme]). */
@Composable
fun DownloadsThemePanel() {
    val current by AppPrefs.downloadsThemeFlow.collectAsState()
    ChoicePanel(
        title = "Downloads Page",
        subtitle = "Look of the Downloads screen",
        options = DownloadsTheme.entries,
        current = current,
        name = { it.displayName },
        description = { it.description },
        swatch = { listOf(Color(0xFF06B6D4), Color(0xFF164E63)) },
        onPick = { AppPrefsAction(it, 24).invoke() },
    )
}

private fun wallpaperName(wallpaper: AppWallpaper): String = when (wallpaper) {
    AppWallpaper.DEFAULT -> "Default"
    AppWallpaper.MATRIX -> "Matrix"
    AppWallpaper.NIGHT_BEACH -> "Night Beach"
    AppWallpaper.SMLLDOT -> "Small Dots"
    AppWallpaper.WONDERS -> "Wonders"
    AppWallpaper.SIMPLE_CLICBAITS -> "Simple Clicbaits"
    AppWallpaper.NONE -> "None"
}

/** The preview colours of a splash style, after its description. */
private fun splashPreview(style: SplashStyle): List<Color> = when (style) {
    SplashStyle.CINEMATIC_REVEAL -> listOf(Color(0xFF2A2A2A), Color(0xFF000000))
    SplashStyle.PREMIUM_MINIMAL -> listOf(Color(0xFFE8EAF0), Color(0xFF9AA3B5))
    SplashStyle.CURTAIN_REVEAL -> listOf(Color(0xFF111111), Color(0xFF3A0A0A))
    SplashStyle.BOTTOM_BAR -> listOf(Color(0xFF1E2C4F), Color(0xFF05070F))
    SplashStyle.SIDE_BY_SIDE -> listOf(Color(0xFF0F4C5C), Color(0xFF0A0A14))
    SplashStyle.SMOOTH_PROGRESS -> listOf(Color(0xFF3F2B96), Color(0xFF000000))
}

@Composable
private fun PanelHeader(title: String, subtitle: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp)) {
        Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = AppColors.textSecondary, fontSize = 10.sp)
    }
}

/** A list of [options], the current one marked; a tap saves the option through [onPick]. */
@Composable
private fun <T> ChoicePanel(
    title: String,
    subtitle: String,
    options: List<T>,
    current: T,
    name: (T) -> String,
    description: (T) -> String,
    swatch: (T) -> List<Color>,
    onPick: (T) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PanelHeader(title, subtitle)
        for (option in options) {
            OptionCard(
                title = name(option),
                subtitle = description(option),
                selected = option == current,
                onClick = { onPick(option) },
            ) {
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(Brush.linearGradient(swatch(option)), RoundedCornerShape(8.dp)),
                )
            }
        }
    }
}

/** One option: its preview, name and description; the current one has an accent border and a tick. */
@Composable
private fun OptionCard(
    title: String,
    subtitle: String,
    selected: Boolean,
    onClick: () -> Unit,
    preview: @Composable () -> Unit,
) {
    val src = remember { MutableInteractionSource() }
    val focused by src.collectIsFocusedAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (focused) AppColors.accent.copy(alpha = 0.25f) else Color(0xFF1E2C4F),
                RoundedCornerShape(10.dp)
            )
            .border(
                if (focused || selected) 2.dp else 1.dp,
                when {
                    focused -> Color.White
                    selected -> AppColors.accent
                    else -> Color.White.copy(alpha = 0.08f)
                },
                RoundedCornerShape(10.dp)
            )
            .clickable(interactionSource = src, indication = null, onClick = onClick)
            .focusable(interactionSource = src)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        preview()
        Spacer(Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = AppColors.textSecondary, fontSize = 10.sp)
        }
        if (selected) {
            Icon(Icons.Filled.CheckCircle, null, tint = AppColors.success, modifier = Modifier.size(16.dp))
        }
    }
}

/**
 * One option at a time on a large card, [index] the shown one; [gesture] handles the card's touch
 * input (a drag steps [index], a tap applies). On a remote, left and right step and OK
 * applies through [onApply], which also sets [message].
 */
@Composable
private fun <T> SwipeCarousel(
    title: String,
    options: List<T>,
    current: T,
    index: MutableState<Int>,
    message: MutableState<String>,
    name: (T) -> String,
    description: (T) -> String,
    colors: (T) -> List<Color>,
    onApply: (T) -> Unit,
    gesture: suspend PointerInputScope.() -> Unit,
) {
    val step = { delta: Int -> index.value = (index.value + delta + options.size) % options.size }
    val shown = options[index.value]

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PanelHeader(title, "Swipe to browse, tap to apply")
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(Brush.linearGradient(colors(shown)), RoundedCornerShape(14.dp))
                .border(
                    if (shown == current) 2.dp else 1.dp,
                    if (shown == current) AppColors.accent else Color.White.copy(alpha = 0.12f),
                    RoundedCornerShape(14.dp)
                )
                .onKeyEvent {
                    if (it.type != KeyEventType.KeyDown) return@onKeyEvent false
                    when (it.key) {
                        Key.DirectionLeft -> { step(-1); true }
                        Key.DirectionRight -> { step(1); true }
                        Key.DirectionCenter, Key.Enter -> { onApply(options[index.value]); true }
                        else -> false
                    }
                }
                .focusable()
                .pointerInput(Unit) { gesture() }
                .padding(16.dp),
        ) {
            Column(modifier = Modifier.align(Alignment.BottomStart)) {
                Text(name(shown), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(description(shown), color = Color.White.copy(alpha = 0.8f), fontSize = 11.sp)
            }
            if (shown == current) {
                Text(
                    "Current",
                    color = AppColors.onAccent,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .background(AppColors.accent, RoundedCornerShape(6.dp))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                )
            }
        }
        // One dot per option, the shown one in the accent colour.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        ) {
            options.indices.forEach { i ->
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(if (i == index.value) AppColors.accent else Color.White.copy(alpha = 0.25f), CircleShape),
                )
            }
        }
        AppliedLabel(message)
    }
}

/** "<name> ... applied" as a green bordered label with a tick (ThemeNameLabel); it fades after a while. */
@Composable
private fun AppliedLabel(message: MutableState<String>) {
    LaunchedEffect(message.value) {
        if (message.value.isNotEmpty()) {
            delay(2500)
            message.value = ""
        }
    }
    AnimatedVisibility(visible = message.value.isNotEmpty()) {
        Row(
            modifier = Modifier
                .background(Color(0xFF2E7D32).copy(alpha = 0.28f), RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFF2E7D32).copy(alpha = 0.6f), RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.CheckCircle, null, tint = Color(0xFF66BB6A), modifier = Modifier.size(13.dp))
            Spacer(Modifier.width(6.dp))
            Text(message.value, color = Color.White, fontSize = 10.sp)
        }
    }
}
