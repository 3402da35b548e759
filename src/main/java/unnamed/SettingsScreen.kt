/*
 * Builds the settings screen as three columns: a section menu, the chosen section's rows and a
 * value panel, with a footer bar underneath. SettingsScreen owns the two selection values, the
 * section and the row index, and passes them to MenuColumn, SubmenuColumn and ValuePanel;
 * ValuePanel routes on the section's ordinal and the row's label to a concrete panel. Portal
 * management runs from PortalsPanel through SectionFormAndList, which reads PortalsViewModel's
 * portal list and message state, shows badges, banners and dialogs, and opens the Stalker, Xtream
 * or M3U form. Each form has a phone variant; the Portal it submits is built from normalizeInput,
 * resolvePortalLabel and the stalkerPortal, xtreamPortal and m3uPortal builders. Portal badges
 * time the OK key themselves in badgeKey so that holding it opens a menu instead of the portal.
 */
package unnamed

import com.prisator.x.client.data.shortcode.ShortCodeMeta
import com.prisator.x.client.data.shortcode.ShortCodePrefs
import java.util.Locale
import androidx.compose.material.icons.rounded.Wifi
import com.prisator.x.client.ui.common.FormField
import com.prisator.x.client.ui.settings.SleepTimerPanel
import com.prisator.x.client.ui.settings.ThemesPanel
import com.prisator.x.client.ui.settings.LoadingBarThemePanel
import com.prisator.x.client.ui.settings.AppThemePanel
import com.prisator.x.client.ui.settings.WaveColorPanel
import com.prisator.x.client.ui.settings.ChannelListThemePanel
import com.prisator.x.client.ui.settings.ChannelListLayoutPanel
import com.prisator.x.client.ui.settings.PlayerSkinPanel
import com.prisator.x.client.ui.settings.FontPanel
import com.prisator.x.client.ui.settings.WallpaperPanel
import com.prisator.x.client.ui.settings.DownloadsThemePanel
import com.prisator.x.client.ui.common.PrimaryPillButton
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.rounded.RestartAlt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.tr
import com.prisator.x.client.data.shortcode.ShortCodeFormat
import com.prisator.x.client.data.shortcode.SnGenerator

/**
 * Root of the settings screen. It keeps the selected section and row index in remembered state and
 * hands them down: the menu writes the section, the submenu writes the index, and the value panel
 * reads both. onAddPortal is called only after a portal load has succeeded. onOpenBrowser is wired
 * to the footer's Enter Live TV button.
 */
@Composable
fun SettingsScreen(
    onAddPortal: () -> Unit = {},
    onOpenBrowser: () -> Unit = {},
    viewModel: PortalsViewModel = viewModel(),
) {
    // Starts on PORTALS. Only MenuColumn changes it, and any change triggers the tab reset below.
    var activeSection by remember { mutableStateOf(SettingsSection.PORTALS) }
    // A row index whose meaning depends on the section. In GROUPS, 0, 1 and 2 are LIVE TV, MOVIES
    // and TV SERIES. In PORTALS, THEMES and OTHER it is a position in the matching SettingsStrings
    // list, which the value panel maps back to a label.
    var activeTemplatesTab by remember { mutableStateOf(0) }
    // Shared by the submenu and the value panel. SubmenuColumn attaches it only in GROUPS, to the
    // selected group button. requestFocus can throw when the requester is attached to no node, so
    // the value panel's callback wraps the call in runCatching.
    val firstFocusRequester = remember { FocusRequester() }

    // Switching sections starts again on the first tab
    LaunchedEffect(activeSection) {
        // Because the effect is keyed on activeSection, it also runs on first composition, when
        // the index is already 0. It runs after the composition that changed the section, so one
        // pass renders the new section with the old index. The getOrNull lookups and else branches
        // in the value panel tolerate an index outside the new section's range.
        activeTemplatesTab = 0
    }

    WaveBackground {
        Column(modifier = Modifier.fillMaxSize()) {
            SectionHeader()
            // The menu, the chosen section's rows and the panel of the chosen row side by side
            // (SettingsScreenContent.java is the compiled form of this row); the footer below.
            val compact = isCompactLayout()
            // The panels report every new portal state; a portal that is now loaded leads on.
            val onPortalAction: () -> Unit = {
                if (viewModel.messageFlow.value is ActivatedState) onAddPortal()
            }
            // In the compact layout the menu and submenu get a fixed 150dp each. Otherwise they
            // get 250dp and 260dp. Either way the value panel takes the remaining width through
            // weight(1f).
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = if (compact) 6.dp else 16.dp),
            ) {
                // Selecting an entry only writes activeSection; the row index is reset by the
                // LaunchedEffect above, not here.
                MenuColumn(
                    activeSection,
                    { activeSection = it },
                    Modifier.width(if (compact) 150.dp else 250.dp).fillMaxHeight(),
                )
                // The submenu reports the clicked row's index, which becomes activeTemplatesTab
                // and so the row the value panel shows.
                SubmenuColumn(
                    activeSection,
                    activeTemplatesTab,
                    { activeTemplatesTab = it },
                    firstFocusRequester,
                    Modifier
                        .width(if (compact) 150.dp else 260.dp)
                        .fillMaxHeight()
                        .padding(vertical = 10.dp),
                )
                // The fourth argument lands in ValuePanel's onClose parameter, which PortalsPanel
                // calls whenever the view model's message becomes non-null. onPortalAction then
                // reaches onAddPortal only when that message is an ActivatedState. The fifth
                // argument lands in ValuePanel's cacheFlusher parameter, which only the GROUPS
                // branch uses, as EditGroupsPanel's close action.
                ValuePanel(
                    activeSection,
                    activeTemplatesTab,
                    viewModel,
                    onPortalAction,
                    // Closing a panel (Edit Groups) gives the focus back to the rows.
                    { runCatching { firstFocusRequester.requestFocus() } },
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(horizontal = if (compact) 10.dp else 24.dp, vertical = 10.dp),
                )
            }
            // The footer's Enter Live TV button calls onOpenBrowser.
            FooterBar(onOpenBrowser)
        }
    }
}

/**
 * A one-line notice shown by both Stalker forms while their URL field passes
 * ShortCodeFormat.isLikelyShortCode. It only informs; nothing here resolves the code. Its text is
 * fixed and does not go through tr.
 */
@Composable
private fun ShortCodeHint() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .background(
                    color = Color(0x3326C6DA),
                    shape = RoundedCornerShape(6.dp),
                ).padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            PhosphorIcons.Regular.Info,
            contentDescription = null,
            tint = Color(0xFF4DD0E1),
            modifier = Modifier.size(14.dp),
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = "Short code detected — we'll resolve it when you connect.",
            fontSize = 11.sp,
            color = Color(0xFFB2EBF2),
        )
    }
}

/**
 * Desktop form for a MAG/Stalker portal. Phones are routed to StalkerFormMobile before any state
 * is created. The MAC cannot be typed here: it comes from the edited portal or from the device's
 * active ID. The button needs a URL or short code plus a twelve-character MAC.
 */
@Composable
private fun StalkerForm(
    initialPortal: Portal? = null,
    onSubmit: (Portal) -> Unit,
) {
    val isMobileDevice = DeviceType.isMobile;

    if (isMobileDevice) {
        // The mobile variant reads the ID through ServiceLocator and builds its Portal with
        // stalkerPortal, so a blank name there becomes "MAG " plus the MAC's last eight
        // characters. This desktop path falls back to the URL as the name instead.
        return StalkerFormMobile(initialPortal, onSubmit)
    }

    // Starts as null and stays so until the repository's flow emits. Until then a new portal shows
    // "No active ID" and the button stays disabled.
    val macIdState by AppCoreXApp.instance.macIdRepo.macId.collectAsState(initial = null)

    // Keyed on initialPortal, so choosing another portal to edit reseeds the field. Recomposition
    // with the same portal keeps what was typed.
    var label by remember(initialPortal) { mutableStateOf(initialPortal?.name ?: "") }
    // resolvePortalLabel prefers a saved short code over the stored URL, so a portal added by code
    // reopens showing that code.
    var urlOrCode by remember(initialPortal) { mutableStateOf(resolvePortalLabel(initialPortal)) }
    // The edited portal's own MAC wins over the active device ID, so editing keeps the MAC the
    // portal was saved with even after the ID changes. With neither available the value is empty.
    val contextMac = initialPortal?.mac ?: macIdState?.macAddress ?: ""

    // Both checks are recomputed on every recomposition from the current text, so the hint,
    // warning and button state follow each keystroke.
    val isShortCode = ShortCodeFormat.isLikelyShortCode(urlOrCode)
    val isValidUrl = looksLikeUrl(urlOrCode)
    // For example "00:1A:79:12:34:56" leaves twelve letters and digits, so it counts as a MAC; an
    // empty string leaves none, which keeps the button disabled.
    val isMac = isMacAddress(contextMac)

    Column(
        modifier = Modifier.widthIn(max = 520.dp),
    ) {
        // ── Portal Name ───────────────────────────────────────────────
        FormField(
            label = "My Portal Name",
            value = label,
            onValueChange = { label = it },
            placeholder = "My MAG Portal",
        )
        // ── URL / Short Code ──────────────────────────────────────────
        FormField(
            label = "Portal URL or Short Code",
            value = urlOrCode,
            onValueChange = { urlOrCode = it },
            placeholder = "http://portal.example.com/c/  or  short code",
        )

        // ── Short code hint ───────────────────────────────────────────
        if (isShortCode) {
            ShortCodeHint()
        }

        // ── MAC Address (context credential) ─────────────────────────
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .background(
                        color = Color(0x334CAF50),
                        shape = RoundedCornerShape(6.dp),
                    ).padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                PhosphorIcons.Regular.Info,
                contentDescription = null,
                tint = StalkrTheme.colors.success,
                modifier = Modifier.size(14.dp),
            )
            Spacer(Modifier.width(6.dp))
            // Reports which MAC will be stored with the portal: the edited portal's own MAC or the
            // active ID, and the Change ID hint when both are missing.
            Text(
                text =
                    if (!contextMac.isBlank()) {
                        "Using active ID: $contextMac"
                    } else {
                        "No active ID — set one in Settings → Change ID."
                    },
                fontSize = 12.sp,
                color = Color(0xFFC8E6C9),
            )
        }
        Spacer(Modifier.height(6.dp))

        // Show validation hint only after user starts typing
        if (urlOrCode.isNotBlank() && !isValidUrl && !isShortCode) {
            // Shown only when the field has text that fails both tests. For example "portal" has
            // no '.' or ':', so looksLikeUrl rejects it, and the warning appears unless
            // ShortCodeFormat takes it for a short code.
            Text(
                "⚠ Enter a portal URL (http://portal.host/c/) or a short code",
                fontSize = 11.sp,
                color = Color(0xFFFFAB91),
            )
        }

        Spacer(Modifier.height(4.dp))

        // ── Connect & Save button ─────────────────────────────────────
        val buttonEnabled = (isValidUrl || isShortCode) && isMac
        PrimaryPillButton(
            text = if (initialPortal != null) "Save Changes" else "Connect & Save",
            enabled = buttonEnabled,
            onClick = {
                val resolvedNameOrUrl = normalizeInput(urlOrCode)
                val finalPortalName = if (label.isBlank()) resolvedNameOrUrl else label
                onSubmit(
                    Portal(
                        id = initialPortal?.id ?: 0L,
                        type = PortalType.STALKER,
                        mac = contextMac,
                        name = finalPortalName,
                        url = resolvedNameOrUrl,
                    ),
                )
            },
        )
    }
}

/**
 * One card in the LANGUAGE submenu. The selected card gets the bright gradient, a 2dp border
 * instead of 1dp, a bold title and a trailing dot. It uses plain clickable, unlike the submenu
 * rows and group buttons, which use focusClickable.
 */
@Composable
private fun ContinentButton(
    continent: LanguageOption,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val gradient = if (selected) {
        Brush.linearGradient(listOf(Color(0xFF5B7BFF), Color(0xFF2A3766)))
    } else {
        Brush.linearGradient(listOf(Color(0xFF1E2C4F), Color(0xFF11193A)))
    }

    val borderColor = if (selected) Color(0xFF9BB6FF) else Color.White.copy(alpha = 0.08f)
    val dotColor = if (selected) {
        Color.White.copy(alpha = 0.22f)
    } else {
        Color.White.copy(alpha = 0.08f)
    }
    val dotShape = CircleShape

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(gradient, RoundedCornerShape(12.dp))
            .border(if (selected) 2.dp else 1.dp, borderColor, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(dotColor, dotShape),
            contentAlignment = Alignment.Center,
        ) {
            // continent.icon is the extension property at the end of this file, which returns the
            // region's emoji.
            Text(
                continent.icon,
                fontSize = 18.sp,
            )
        }
        Spacer(Modifier.width(10.dp))

        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                continent.display,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                color = Color.White,
                maxLines = 1,
            )

            // Plural suffix: a count of 1 reads "1 language", while 0 or 3 read "0 languages" and
            // "3 languages".
            val countSuffix = if (continent.count == 1) "" else "s"

            Text(
                "${continent.count} language$countSuffix",
                fontSize = 10.sp,
                color = Color.White.copy(alpha = 0.55f),
            )
        }

        if (selected) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(Color(0xFF9BB6FF), dotShape),
            )
        }
    }
}

/**
 * Red banner that SectionFormAndList shows for an ErrorState, with "Error: " put in front of the
 * view model's message.
 */
@Composable
private fun ErrorBanner(message: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x33E53935), RoundedCornerShape(8.dp))
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            "Error: $message",
            color = Color(0xFFFFCDD2),
            fontSize = 13.sp,
        )
    }
}

// Centers the form content horizontally, capped at 560dp wide.
@Composable
private fun CenteredFormBox(content: @Composable () -> Unit) {
    // Only the Reload Portal entry of the OTHER section uses this box. Because content runs inside
    // a Column, several children stack top to bottom at the start edge.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        Box(
            modifier = Modifier
                .widthIn(max = 560.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }
    }
}

// ═════════════════════════════════════════════════════════════════════
//  § 19  Footer bar
// ═════════════════════════════════════════════════════════════════════

@Composable
private fun FooterBar(onEnterLiveTv: () -> Unit, modifier: Modifier = Modifier) {
    // The ID comes from the repository flow, collected with initial null, so a dash shows until it
    // emits.
    val context = LocalContext.current
    val mac by AppCoreXApp.get().macIdRepo.observe().collectAsState(initial = null)
    // The serial is fetched once per composition lifetime; sn.value is read on every
    // recomposition.
    val sn  = remember { SnGenerator.get(context) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.3f))
            .padding(horizontal = 24.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("ID ${mac?.macId ?: "—"}", fontSize = 11.sp, color = AccentRoles.ON_BG)
        // Serial number: alphanumerics only, grouped in blocks of four.
        val snFormatted = sn.value.uppercase()
            .replace(Regex("[^A-Z0-9]"), "")
            .chunked(4)
            .joinToString(" ")
        // Worked case for the formatting above: "ab-12:cd34ef" is upper-cased to "AB-12:CD34EF",
        // stripped to "AB12CD34EF" and chunked into "AB12 CD34 EF". A last block may be shorter
        // than four.
        Text("SN $snFormatted", fontSize = 11.sp, color = AccentRoles.ON_BG)
        // focusClickable makes the pill reachable and activatable with remote focus; its 16dp
        // radius matches the background's corner.
        Row(
            modifier = Modifier
                .background(AccentRoles.ACCENT, RoundedCornerShape(16.dp))
                .focusClickable(16.dp, onEnterLiveTv)
                .padding(horizontal = 14.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Rounded.Wifi, null, Modifier.size(16.dp), tint = AccentRoles.ON_ACCENT)
            Spacer(Modifier.width(6.dp))
            Text("Enter Live TV",
                color = AccentRoles.ON_ACCENT, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}

// ═════════════════════════════════════════════════════════════════════
//  § 20  GroupKindButton row
// ═════════════════════════════════════════════════════════════════════

@Composable
private fun GroupKindButton(
    title: String,
    icon: ImageVector,
    colors: List<Color>,
    selected: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    // The accent is the first entry of colors, so the list must not be empty or first() throws
    // NoSuchElementException. That one colour tints the gradient, the side strip and the icon
    // tile, and when selected also the border and chevron.
    val shape = RoundedCornerShape(12.dp)
    val accent = colors.first()
    val gradStart = accent.copy(alpha = if (selected) 0.18f else 0.1f)
    val gradEnd = Color.White.copy(alpha = if (selected) 0.04f else 0.03f)
    val border = if (selected) accent else Color.White.copy(alpha = 0.06f)
    // The requester is attached only when one is passed. SubmenuColumn passes it to the selected
    // group alone, so a focus request returns to that button.
    Row(modifier = Modifier
        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
        .fillMaxWidth()
        .height(60.dp)
        .background(Brush.verticalGradient(0f to gradStart, 0.7f to gradEnd), shape)
        .border(if (selected) 1.5.dp else 1.dp, border, shape)
        .focusClickable(12.dp, onClick), verticalAlignment = Alignment.CenterVertically) {
        // The 5dp strip rounds only its start corners, so it lines up with the row's 12dp outer
        // shape on that edge.
        Box(Modifier.width(5.dp).fillMaxHeight().background(accent,
            RoundedCornerShape(topStart = 12.dp,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = 12.dp)))
        Spacer(Modifier.width(12.dp))
        Box(Modifier
            .size(42.dp)
            .background(accent, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, Modifier.size(22.dp), tint = Color.White)
        }
        Spacer(Modifier.width(14.dp))
        Text(title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium,
            letterSpacing = 1.5.sp, modifier = Modifier.weight(1f))
        Icon(ChevronRightIcon, null, Modifier.size(18.dp),
            tint = if (selected) accent else Color.White.copy(alpha = 0.3f))
        Spacer(Modifier.width(12.dp))
    }
}

// ═════════════════════════════════════════════════════════════════════
//  § 21  LoadingBanner
// ═════════════════════════════════════════════════════════════════════

@Composable
private fun LoadingBanner(message: String) {
    // Spinner and message in the accent colour. Unlike LoadingBannerWithReset it offers no action.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(Color(0x336B7FE8), RoundedCornerShape(8.dp))
        .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(color = AccentRoles.ACCENT, strokeWidth = 2.dp,
            modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(10.dp))
        Text(message, color = AccentRoles.ACCENT, fontSize = 13.sp)
    }
}

// ── M3U playlist add/edit form ────────────────────────────────────────────────

@Composable
private fun M3UFormMobile(
    portal: Portal? = null,
    onSave: (Pair<String, String>) -> Unit,
) {
    // Phone layout of the M3U form. It returns the URL and name as a pair with the URL first;
    // SectionFormAndList turns that pair into a Portal through m3uPortal.
    var name     by remember(portal) { mutableStateOf(portal?.name ?: "") }
    // Holds the URL field's text, seeded through resolvePortalLabel, so a saved short code or
    // m3uUrl shows before the plain url.
    var per by remember(portal) { mutableStateOf(resolvePortalLabel(portal)) }
    val accent = Color(0xFFAB47BC)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF101828), RoundedCornerShape(12.dp))
            .border(1.dp, accent.copy(alpha = 0.25f), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(SettingsIcons.formHeader, null, modifier = Modifier.size(14.dp), tint = accent)
            Spacer(Modifier.width(6.dp))
            Text(
                text          = if (portal != null) "EDIT M3U PLAYLIST" else "ADD M3U PLAYLIST",
                color         = accent,
                fontSize      = 9.sp,
                fontWeight    = FontWeight.Bold,
                letterSpacing = 1.5.em,
            )
        }
        FormField(label = "Playlist Name", value = name,     onValueChange = { name = it },     placeholder = "My Playlist")
        FormField(label = "M3U URL", value = per, onValueChange = { per = it }, placeholder = "http://host/playlist.m3u")
        Spacer(Modifier.height(2.dp))
        // Only the URL must be non-blank; a blank name is handled later by m3uPortal. The text is
        // passed on raw, and normalization happens in m3uPortal.
        PrimaryPillButton(
            text     = if (portal != null) "SAVE CHANGES" else "LOAD & SAVE",
            enabled  = !per.isBlank(),
            modifier = Modifier.fillMaxWidth(),
            onClick  = { onSave(per to name) },
        )
    }
}

// ── Left menu column ──────────────────────────────────────────────────────────

@Composable
private fun MenuColumn(
    section:  SettingsSection,
    onSelect: (SettingsSection) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background box is padded 20dp at the end, so its rounded end sits inside the column's
    // width. The entries are drawn over it in a scrolling column.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Translucent panel behind the menu, rounded on its end side
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = 20.dp)
                .background(
                    color = LocalAppColors.current.panelBackground.copy(alpha = 0.85f),
                    shape = RoundedCornerShape(topEnd = 40.dp, bottomEnd = 40.dp),
                )
        )

        Column(
            modifier              = Modifier
                .fillMaxSize()
                .padding(10.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement   = Arrangement.spacedBy(8.dp),
            horizontalAlignment   = Alignment.Start,
        ) {
            // One row per SettingsStrings.menuItems entry. A row is selected when its itemId
            // equals the current section, and a click reports that itemId.
            SettingsStrings.menuItems.forEachIndexed { index, item ->
                val isSelected    = item.itemId == section
                val isFirst = index == 0
                val isLast = index == SettingsStrings.menuItems.lastIndex
                MenuRow(item, isSelected, isFirst, isLast, { onSelect(item.itemId) })
            }
        }
    }
}

@Composable
private fun MenuRow(
    item: MenuItem,
    selected: Boolean,
    focused: Boolean = false,
    compactRow: Boolean = false,
    onClick: () -> Unit
) {
    // The selected row gets a white background with dark title and chevron; the others stay
    // transparent with light text.
    val rowShape = RoundedCornerShape(14.dp)
    val titleColor =
        if (selected) Color(0xFF0B1530) else Color.White.copy(alpha = 0.78f)
    val subColor =
        if (selected) Color(0xFF0B1530) else Color.White.copy(alpha = 0.25f)

    val rowModifier = Modifier
        .fillMaxWidth()
        .height(if (isCompactLayout()) 46.dp else 58.dp)
        .then(
            if (selected) {
                Modifier.background(Color.White, rowShape)
            } else {
                Modifier.background(Color.Transparent, rowShape)
            }
        )
        .onFocusChanged { focusState -> focusState.isFocused && focused && !compactRow }
        .roundedClickable(14.dp, onClick)
        .padding(horizontal = if (isCompactLayout()) 10.dp else 12.dp)

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(13.dp),
    ) {
        // Compact layout shrinks the icon tile, icon, text and chevron; the row height and padding
        // above follow the same check.
        val compact = isCompactLayout()

        // icon callout
        Box(
            modifier = Modifier
                .size(if (compact) 30.dp else 38.dp)
                .background(
                    Brush.linearGradient(item.gradient),
                    RoundedCornerShape(10.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(if (compact) 15.dp else 19.dp),
                tint = Color.White,
            )
        }

        // labels
        Text(
            text = tr(item.labelKey),
            modifier = Modifier
                .weight(1f)
                .padding(start = if (compact) 8.dp else 0.dp),
            color = titleColor,
            fontSize = (if (compact) 11 else 14).sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        )

        // The chevron takes the darker colour on the selected row and a faint white otherwise.
        Icon(
            imageVector = ChevronRightIcon,
            contentDescription = null,
            modifier = Modifier.size(if (compact) 14.dp else 17.dp),
            tint = subColor,
        )
    }
}

/**
 * Title, subtitle and a fixed hint for a settings section without content yet.
 */
@Composable
private fun PlaceholderPanel(title: String, subtitle: String) {
    // The three texts are emitted as siblings with no container, so they stack only because
    // ValuePanel places them in its Column.
    Text(
        text = title,
        color = Color.White,
        fontSize = 26.sp,
        fontWeight = FontWeight.SemiBold
    )
    Spacer(Modifier.height(4.dp))
    Text(
        subtitle,
        color = AccentRoles.Subtitle,
        fontSize = 13.sp
    )
    Spacer(Modifier.height(20.dp))
    Text(
        "This section will be built next. Currently functional: Connection To Portals.",
        color = AccentRoles.Hint,
        fontSize = 12.sp
    )
}

/**
 * Horizontal strip of portal badges: an add badge followed by one badge per portal.
 * @param portals The portals to show.
 * @param onOpenPortal Called with the portal whose badge is clicked.
 * @param onLinkActivePortal Called with the portal whose badge triggers its second action.
 * @param onAddRequested The add badge's action.
 * @param compactNav Passed on to the add badge.
 */
@Composable
private fun PortalBadgesRow(
    portals: List<Portal>,
    onOpenPortal: (Portal) -> Unit,
    onLinkActivePortal: (Portal) -> Unit,
    onAddRequested: () -> Unit,
    compactNav: Boolean,
) {
    // The add badge is always the first item, so an empty portal list still shows it alone. Item
    // spacing shrinks from 16dp to 10dp in the compact layout.
    LazyRow(
        contentPadding = PaddingValues(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(
            if (isCompactLayout()) 10.dp else 16.dp,
        )
    ) {
        item {
            RoundAddBadge(compactNav, onAddRequested)
        }
        // The badge text is the name's first two characters, upper-cased: "living room" gives
        // "LI". A name whose first two characters are blank, such as "  x", gives blank text,
        // which RoundPortalBadge shows as "?".
        items(portals) { portal ->
            RoundPortalBadge(
                portal.name.take(2).uppercase(),
                portal.name,
                portal.active,
                { onOpenPortal(portal) },
                { onLinkActivePortal(portal) }
            )
        }
    }

}

/**
 * Clickable portal card: a click on the card opens it, the trailing icon deletes it.
 * Active portals use AccentRoles.ActiveBackground/Text; inactive use InactiveBackground/Text.
 * @param portal The portal shown.
 * @param onOpen Called when the card is clicked.
 * @param onDelete Called when the trailing icon is clicked.
 */
@Composable
private fun PortalCard(
    portal: Portal,
    onOpen: () -> Unit,
    onDelete: () -> Unit,
) {
    // The active flag selects both the card background and the text colour, and further down the
    // status dot.
    val bg = if (portal.active) AccentRoles.ActiveBackground else AccentRoles.InactiveBackground
    val textColor = if (portal.active) AccentRoles.ActiveText else AccentRoles.InactiveText
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg, RoundedCornerShape(12.dp))
            .roundedClickable(12.dp, onOpen)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Dot
        Box(
            Modifier
                .size(10.dp)
                .background(
                    if (portal.active) AccentRoles.ActiveBadge else AccentRoles.InactiveBadge, RoundedCornerShape(5.dp)
                )
        )
        Spacer(Modifier.width(12.dp))

        Column(
            Modifier.weight(1f)
        ) {
            Text(portal.name, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            // Long URLs are cut to 60 characters and limited to a single line.
            Text(
                portal.url.take(60),
                color = textColor.copy(alpha = 0.7f),
                fontSize = 11.sp,
                maxLines = 1
            )
        }
        Icon(
            imageVector = CloseIcon,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .roundedClickable(8.dp) { onDelete() },
            tint = textColor.copy(alpha = 0.6f),
        )
    }
}

/**
 * Routes a PORTALS row to its panel by the row's title. It also forwards every non-null view model
 * message to onAction, which is SettingsScreen's onPortalAction.
 */
@Composable
private fun PortalsPanel(sectionIndex: Int, viewModel: PortalsViewModel, onAction: () -> Unit) {
    // The full list of every type; each portal section filters it locally below.
    val portals by viewModel.portals.collectAsState()
    // One message state shared by all portal sections. Each of them receives the same value, so
    // its banner shows the view model's latest state whichever section started the work.
    val msg by viewModel.messageFlow.collectAsState()
    // Runs each time the message changes. A non-null value calls onAction, which leads on only for
    // an ActivatedState.
    LaunchedEffect(msg) {
        if (msg != null) onAction()
    }
    // Clears the view model's type filter whenever another row is picked; the sections rely on the
    // local filters below rather than on that filter.
    LaunchedEffect(sectionIndex) {
        viewModel.setTypeFilter(null)
    }
    // An index beyond sectionTitles gives "Portals", which matches no branch and shows the
    // placeholder.
    val title = SettingsStrings.sectionTitles.getOrNull(sectionIndex) ?: "Portals"
    Text(title, color = AppColors.title, fontSize = 18.sp, fontWeight = FontWeights.titleWeight)
    Spacer(Modifier.height(6.dp))
    // Routing is by exact title text, so a title changed in SettingsStrings.sectionTitles without
    // changing the matching string here falls through to PlaceholderPanel. The three form sections
    // get the same view model callbacks and differ only in type and filter.
    when (title) {
        "M3U Playlist" -> SectionFormAndList(
            PortalType.M3U,
            portals.filter { it.type == PortalType.M3U },
            msg,
            viewModel::addAndActivate,
            viewModel::activateExisting,
            viewModel::delete,
            viewModel::toggleEnabled,
            viewModel::updatePortal,
            viewModel::cancelActivation,
        )
        "M3U Xtream" -> SectionFormAndList(
            PortalType.XTREAM,
            portals.filter { it.type == PortalType.XTREAM },
            msg,
            viewModel::addAndActivate,
            viewModel::activateExisting,
            viewModel::delete,
            viewModel::toggleEnabled,
            viewModel::updatePortal,
            viewModel::cancelActivation,
        )
        "MAG-Stalker" -> SectionFormAndList(
            PortalType.STALKER,
            portals.filter { it.type == PortalType.STALKER },
            msg,
            viewModel::addAndActivate,
            viewModel::activateExisting,
            viewModel::delete,
            viewModel::toggleEnabled,
            viewModel::updatePortal,
            viewModel::cancelActivation,
        )
        "History" -> HistoryPanel(
            portals,
            viewModel::activateExisting,
            viewModel::delete,
            msg,
        )
        "Change ID" -> ChangeIdPanel()
        "EPG Source" -> EpgSourcePanel()
        "Add via Web" -> AddViaWebPanel(portalsVm = viewModel, onDone = onAction)
        "Network Details" -> NetworkPanel()
        else -> PlaceholderPanel(title, "Coming soon")
    }
}

/*
 * Mobile form used to add or edit a MAG/Stalker portal. It shows the name and
 * URL fields, a MAC line and the save button.
 */
@Composable
private fun StalkerFormMobile(
    editing: Portal? = null,
    onSubmit: (Portal) -> Unit,
) {
    // Phone layout of the Stalker form. The name and URL fields work as on desktop. The MAC comes
    // from the edited portal or the active ID, and submit goes through stalkerPortal.
    val repos = ServiceLocator.instance()
    // Starts as null, so until the flow emits the MAC line reads "No MAC set" for a new portal.
    val macId by repos.macIdRepo.idFlow().collectAsState(initial = null)
    var name by remember(editing) { mutableStateOf(editing?.name.orEmpty()) }
    var url by remember(editing) { mutableStateOf(resolvePortalLabel(editing)) }
    // The edited portal's MAC takes precedence; otherwise the active ID's mac, or an empty string
    // when there is none.
    val mac: String = editing?.mac ?: macId?.mac.orEmpty()
    val isShortCode = ShortCodeFormat.isLikelyShortCode(url)
    // Here a short code already counts as a valid URL, so the warning and the button use one flag.
    val validUrl = looksLikeUrl(url) || isShortCode
    // Same twelve-character rule as on desktop: a blank MAC fails and keeps the button disabled.
    val validMac = isMacAddress(mac)
    // The header icon's vector is built once and remembered, so its path is not rebuilt on every
    // recomposition.
    val cloudVec = remember {
        ImageVector.Builder("Filled.Cloud", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Black)) {
                moveTo(19.35f, 10.04f); curveTo(18.67f, 6.59f, 15.64f, 4f, 12f, 4f); curveTo(9.11f, 4f, 6.6f, 5.64f, 5.35f, 8.04f)
                curveTo(2.34f, 8.36f, 0f, 10.91f, 0f, 14f); curveToRelative(0f, 3.31f, 2.69f, 6f, 6f, 6f)
                horizontalLineToRelative(13f); curveToRelative(2.76f, 0f, 5f, -2.24f, 5f, -5f); curveToRelative(0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f); close()
            }.build()
    }
    Column(
        Modifier.fillMaxWidth().background(Color(0xFF101828), RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFFFFB74D).copy(alpha = 0.25f), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(cloudVec, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(0xFFFFB74D))
            Spacer(Modifier.width(6.dp))
            Text(text = if (editing != null) "EDIT MAG PORTAL" else "ADD MAG-STALKER PORTAL", color = Color(0xFFFFB74D),
                fontSize = 9.sp, fontWeight = FontWeights.title, letterSpacing = 1.5.sp)
        }
        AppButtons.FormField(label = "Portal Name", value = name, onValueChange = { name = it }, placeholder = "My MAG Portal")
        AppButtons.FormField(label = "Portal URL or Short Code", value = url, onValueChange = { url = it }, placeholder = "http://portal.host/c/")
        if (isShortCode) ShortCodeHint()
        Row(
            Modifier.fillMaxWidth().background(Color(0x334CAF50), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(6.dp).background(AccentRoles.indicator, CircleShape))
            Spacer(Modifier.width(6.dp))
            Text(text = if (mac.isBlank()) "No MAC set — Settings → Change ID" else "MAC: $mac",
                modifier = Modifier.weight(1f), color = Color(0xFFC8E6C9), fontSize = 10.sp,
                fontWeight = FontWeights.label, fontFamily = FontFamilies.mono, maxLines = 1)
        }
        // The warning appears only once text has been typed that is neither URL-like nor a short
        // code.
        if (!url.isBlank() && !validUrl) Text("⚠ Enter portal URL (http://...) or short code", color = Color(0xFFFFAB91), fontSize = 10.sp)
        Spacer(Modifier.height(2.dp))
        // Enabled only when both the URL and the MAC pass. stalkerPortal then normalizes the URL,
        // trims the MAC and supplies a default name.
        AppButtons.PrimaryPillButton(text = if (editing != null) "SAVE CHANGES" else "CONNECT & SAVE", modifier = Modifier.fillMaxWidth(),
            enabled = validUrl && validMac) { onSubmit(stalkerPortal(editing, mac, name, url)) }
    }
}

/**
 * Draws the middle column for the chosen section. Four sections draw their own left panels, MODE
 * uses cards, GROUPS and LANGUAGE use large buttons, and the rest use generic rows. Every click
 * reports a row index through onSelect.
 */
@Composable
private fun SubmenuColumn(section: SettingsSection, selectedSettingIndex: Int, onSelect: (Int) -> Unit, focusRequester: FocusRequester, modifier: Modifier = Modifier) {
    // Row labels per section; any other section gets an empty list and falls through to the spacer
    // below unless one of the special panels handles it first.
    val submenuRows: List<String> = when (section) {
        SettingsSection.MODE -> SettingsStrings.modeOptions
        SettingsSection.GROUPS -> listOf("LIVE TV", "MOVIES", "TV SERIES")
        SettingsSection.LANGUAGE -> LanguageSettings.regions.map { region -> region.display }
        SettingsSection.THEMES -> SettingsStrings.themeLabels()
        SettingsSection.PORTALS -> SettingsStrings.sectionTitles
        SettingsSection.OTHER -> SettingsStrings.otherLabels()
        else -> emptyList()
    }
    // APP_UPDATE, APP_PASSWORD, PARENTAL and ACCOUNT replace the rows with their own panels and
    // return before submenuRows is used.
    if (section == SettingsSection.APP_UPDATE) {
        AppUpdateLeftPanel(modifier = modifier)
        return
    }
    if (section == SettingsSection.APP_PASSWORD) {
        AppPasswordLeftPanel(modifier = modifier)
        return
    }
    if (section == SettingsSection.PARENTAL) {
        ParentalControlLeftPanel(modifier = modifier)
        return
    }
    if (section == SettingsSection.ACCOUNT) {
        AccountLeftPanel(modifier = modifier)
        return
    }
    val rows = submenuRows
    // An empty list still emits a Spacer carrying the width modifier, so the value panel keeps its
    // place.
    if (rows.isEmpty()) {
        Spacer(modifier = modifier)
        return
    }
    // MODE shows its options as cards; the index it reports is the same activeTemplatesTab that
    // ValuePanel hands to ModePanel.
    if (section == SettingsSection.MODE) {
        Box(
            modifier = modifier
                .background(
                    color = LocalAccentColors.current.primary.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(10.dp)
        ) {
            ModeSectionCardsColumn(selectedIndex = selectedSettingIndex, onIndexChange = onSelect, modifier = Modifier.fillMaxSize())
        }
        return
    }
    // Gaps between rows: 12dp for the taller group buttons, 10dp for region cards and 8dp
    // otherwise.
    val cardGap = when (section) {
        SettingsSection.GROUPS -> 12.dp
        SettingsSection.LANGUAGE -> 10.dp
        else -> 8.dp
    }
    val listState = rememberScrollState()
    Column(
        modifier = modifier
            .background(color = SettingsPanelColor, shape = RoundedCornerShape(12.dp))
            .padding(10.dp)
            .verticalScroll(listState),
        verticalArrangement = Arrangement.spacedBy(cardGap)
    ) {
        // Region cards are built from LanguageSettings.regions directly. submenuRows maps the same
        // list, so indexes match what LanguagePanel receives.
        if (section == SettingsSection.LANGUAGE) {
            val regions = LanguageSettings.regions
            for ((index, region) in regions.withIndex()) {
                val activeIndex = selectedSettingIndex
                val isSelected = index == activeIndex
                // Keyed on onSelect and index, the lambda stays the same instance across
                // recompositions unless one of those changes.
                val onIndexSelected: () -> Unit = remember(onSelect, index) {
                    { onSelect(index) }
                }
                ContinentButton(region, isSelected, onIndexSelected)
            }
        } else if (section == SettingsSection.GROUPS) {
            // The three group buttons are hard-coded. Indexes 0, 1 and 2 match ValuePanel's
            // mapping, where 1 is VOD, 2 is SERIES and anything else is LIVE.
            val liveTvIcon = LiveTvIcon
            val liveTvGradientColors = listOf(
                Color(0xFFE53935),
                Color(0xFFB71C1C)
            )
            var isSelected = selectedSettingIndex == 0
            // Each remember call here is its own call site, so the three lambdas are stored
            // separately even though the variables are reused.
            var onIndexSelected: () -> Unit = remember(onSelect) {
                { onSelect(0) }
            }
            // Only the selected group gets the shared requester. After the groups editor closes,
            // focus returns to the button of the group that was being edited.
            var focusReq = if (selectedSettingIndex == 0) focusRequester else null
            GroupKindButton(
                "LIVE TV",
                liveTvIcon,
                liveTvGradientColors,
                isSelected,
                onIndexSelected,
                focusReq
            )
            val moviesIcon = MoviesIcon
            val moviesGradientColors = listOf(
                Color(0xFF4CAF50),
                Color(0xFF2E7D32)
            )
            isSelected = selectedSettingIndex == 1
            onIndexSelected = remember(onSelect) {
                { onSelect(1) }
            }
            focusReq = if (selectedSettingIndex == 1) focusRequester else null
            GroupKindButton(
                "MOVIES",
                moviesIcon,
                moviesGradientColors,
                isSelected,
                onIndexSelected,
                focusReq
            )
            val seriesIcon = SeriesIcon
            val seriesGradientColors = listOf(
                Color(0xFFFBC02D),
                Color(0xFFF57F17)
            )
            isSelected = selectedSettingIndex == 2
            onIndexSelected = remember(onSelect) {
                { onSelect(2) }
            }
            focusReq = if (selectedSettingIndex == 2) focusRequester else null
            GroupKindButton(
                "TV SERIES",
                seriesIcon,
                seriesGradientColors,
                isSelected,
                onIndexSelected,
                focusReq
            )
        } else {
            // THEMES, PORTALS and OTHER use the generic row. The index reported is the row's
            // position in the label list, which ValuePanel and PortalsPanel look up in that same
            // list.
            for ((index, row) in rows.withIndex()) {
                val activeIndex = selectedSettingIndex
                val isSelected = index == activeIndex
                val onIndexSelected: () -> Unit = remember(onSelect, index) {
                    { onSelect(index) }
                }
                SubmenuRow(row, isSelected, onIndexSelected)
            }
        }
    }
}

// Draws a single settings row: an icon badge on a gradient, the tinted row background and the title.
@Composable
private fun SubmenuRow(title: String, highlighted: Boolean, callback: () -> Unit) {
    // The look of a row is looked up by its exact title and remembered per title. A title missing
    // from the table gets the gear icon and the default colours.
    val option = remember(title) {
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

    // A highlighted row fills with its own tint, fading from 22% to 6% alpha, and borders in that
    // tint at 1.5dp; other rows stay near-transparent.
    val background = if (highlighted) {
        Brush.linearGradient(listOf(option.tint.copy(alpha = 0.22f), option.tint.copy(alpha = 0.06f)))
    } else {
        Brush.linearGradient(listOf(Color.White.copy(alpha = 0.04f), Color.White.copy(alpha = 0.02f)))
    }
    val borderColor = if (highlighted) option.tint else Color.White.copy(alpha = 0.06f)
    val isCompact = DeviceType.isCompact()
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
        Box(
            modifier = Modifier
                .size(if (isCompact) 26.dp else 32.dp)
                .background(Brush.linearGradient(option.colors), RoundedCornerShape(8.dp))
                .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(text = option.icon, fontSize = if (isCompact) 12.sp else 15.sp)
        }

        Spacer(modifier = Modifier.width(if (isCompact) 8.dp else 10.dp))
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

// ── Status components ─────────────────────────────────────────────────────

@Composable
private fun SuccessBanner(text: String) {
    // Green banner; SectionFormAndList shows it after a load with the category count, prefixed by
    // a check mark.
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
    // Surrounding spaces are ignored, and blank input is never a URL.
    val v = value.trim()
    if (v.isBlank()) return false
    val colons = v.count { it == ':' }
    // Catches colon-separated MACs: "00:1A:79:12:34:56" has five colons and 17 characters, so it
    // returns false here before the host check.
    if (colons >= 5 && v.length <= 18) return false
    val stripped = v.removePrefix("http://").removePrefix("https://")
    return '.' in stripped || ':' in stripped
}

// Short codes are upper-cased; other input gets an http:// scheme when it has none.
fun normalizeInput(raw: String): String {
    // The same trimmed value is tested and returned, so surrounding spaces never reach the stored
    // URL.
    val v = raw.trim()
    return when {
        // A short code must also contain no "://" and no "/". Matching codes are upper-cased and
        // stored without a scheme.
        ShortCodeFormat.isLikelyShortCode(v) && !v.contains("://") && !v.contains("/") -> v.uppercase()
        v.startsWith("http://", ignoreCase = true) || v.startsWith("https://", ignoreCase = true) -> v
        else -> "http://$v"
    }
}

// ── Settings value panel ──────────────────────────────────────────────────

@Composable
private fun ValuePanel(
    section: SettingsSection,
    itemIndex: Int,
    viewModel: PortalsViewModel,
    onClose: () -> Unit,
    cacheFlusher: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only THEMES looks up a label. An index beyond themeLabels falls back to "Loading Theme".
    val appearanceLabel = if (section == SettingsSection.THEMES) {
        SettingsStrings.themeLabels().getOrNull(itemIndex) ?: "Loading Theme"
    } else {
        null
    }
    // Checked before the Column is built, because the wallpaper panel fills the height while every
    // other panel scrolls.
    val isWallpaper = appearanceLabel == "Wallpaper"
    // The wallpaper panel fills the space; every other panel scrolls.
    Column(
        modifier = if (isWallpaper) modifier.fillMaxSize() else modifier.verticalScroll(rememberScrollState()),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start,
    ) {
        // Panels are chosen by ordinal, so reordering the SettingsSection constants changes which
        // panel each section shows; ordinals above 9 throw.
        when (section.ordinal) {
            // onClose here is SettingsScreen's onPortalAction, which PortalsPanel calls on every
            // non-null message.
            0 -> PortalsPanel(itemIndex, viewModel, onClose)
            1 -> {
                // Example: index 1 edits movie groups, index 2 series groups, and index 0 or any
                // other value live TV groups.
                val kind = when (itemIndex) {
                    1 -> ContentKind.VOD
                    2 -> ContentKind.SERIES
                    else -> ContentKind.LIVE
                }
                // Remembered per cacheFlusher, so EditGroupsPanel gets a stable close action;
                // calling it runs SettingsScreen's focus request.
                val onGroupsClose = remember(cacheFlusher) { { cacheFlusher() } }
                EditGroupsPanel(
                    kind = kind,
                    onClose = onGroupsClose,
                )
            }
            // The language and mode panels receive the raw row index and interpret it themselves.
            2 -> LanguagePanel(itemIndex)
            3 -> ModePanel(itemIndex)
            4 -> {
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
                // OTHER rows map through otherLabels; an index beyond that list shows the Audio
                // Language panel.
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

/* -- Xtream portal form (compact layout) --------------------------------- */
@Composable
private fun XtreamFormMobile(
    portal: Portal? = null,
    onSubmit: (Portal) -> Unit,
) {
    // Phone layout of the Xtream form. Each field is keyed on portal, so another portal reseeds
    // them all, and the server field starts from resolvePortalLabel.
    var name by remember(portal) { mutableStateOf(portal?.name.orEmpty()) }
    var server by remember(portal) { mutableStateOf(resolvePortalLabel(portal)) }
    var username by remember(portal) { mutableStateOf(portal?.username.orEmpty()) }
    var password by remember(portal) { mutableStateOf(portal?.password.orEmpty()) }
    // Resolves short codes typed into the server field; the callback updates the portal name.
    val scStatus = rememberScInline(server, PortalType.XTREAM) { _, resolvedName -> if (!resolvedName.isNullOrBlank()) name = resolvedName }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF101828), RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFF42A5F5).copy(alpha = 0.25f), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Storage,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color(0xFF42A5F5),
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = if (portal != null) "EDIT XTREAM PORTAL" else "ADD XTREAM PORTAL",
                color = Color(0xFF42A5F5),
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.5.sp,
            )
        }

        FormField(
            label = "Portal Name",
            value = name,
            onValueChange = { name = it },
            placeholder = "My Xtream",
        )
        FormField(
            label = "Server URL or Short Code",
            value = server,
            onValueChange = { server = it },
            placeholder = "http://server:8080  or  short code",
        )
        // Shows the inline short-code state for the server text; the same scStatus gates the
        // button below.
        ScInlineStatusPill(state = scStatus)
        FormField(
            label = "Username",
            value = username,
            onValueChange = { username = it },
            placeholder = "your_username",
        )
        FormField(
            label = "Password",
            value = password,
            onValueChange = { password = it },
            placeholder = "your_password",
        )

        Spacer(Modifier.height(2.dp))
        val buttonLabel = if (portal != null) "SAVE CHANGES" else "CONNECT & SAVE"
        // Submit stays disabled while a short code is being resolved (ScInlineStatusBusy). The name
        // field is never checked, so a blank name can be saved.
        val isValid = server.isNotBlank() && username.isNotBlank() && password.isNotBlank() &&
            scStatus !is ScInlineStatusBusy
        // Builds the Portal directly rather than through xtreamPortal. The name is stored as
        // typed, with no default for a blank one, while the server is normalized and the
        // credentials trimmed.
        PrimaryPillButton(
            text = buttonLabel,
            modifier = Modifier.fillMaxWidth(),
            enabled = isValid,
            onClick = {
                onSubmit(
                    Portal(
                        id = portal?.id ?: 0L,
                        type = PortalType.XTREAM,
                        name = name,
                        url = normalizeInput(server),
                        username = username.trim(),
                        password = password.trim(),
                    )
                )
            },
        )
    }
}

// Loading banner with a RESET button.
@Composable
private fun LoadingBannerWithReset(message: String, onResetClick: () -> Unit) {
    // Banner for a running load. The RESET action calls onResetClick, which SectionFormAndList
    // receives as onRetry and PortalsPanel wires to cancelActivation.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x336B7FE8), RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = OledOrange, strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(10.dp))
        Text(message, color = OledOrange, fontSize = 13.sp, modifier = Modifier.weight(1f))

        // Remote-focusable RESET button
        val resetInteraction = remember { MutableInteractionSource() }
        // The focus state comes from the same interaction source that the clickable and focusable
        // share below, and it drives the fill, border and text colours.
        val resetFocused by resetInteraction.collectIsFocusedAsState()
        // indication = null removes the ripple, so the focus colours are the only feedback. The
        // 999dp radius draws a full pill at any height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(if (resetFocused) Color(0xFFEF5350) else Color(0xFFEF5350).copy(alpha = 0.22f), RoundedCornerShape(999.dp))
                .border(if (resetFocused) 2.dp else 1.dp, if (resetFocused) Accent else Color(0xFFEF5350).copy(alpha = 0.5f), RoundedCornerShape(999.dp))
                .clickable(interactionSource = resetInteraction, indication = null) { onResetClick() }
                .focusable(interactionSource = resetInteraction)
                .padding(horizontal = 14.dp, vertical = 6.dp),
        ) {
            Icon(Icons.Rounded.RestartAlt, contentDescription = null,
                tint = if (resetFocused) Accent else Color(0xFFFF8080),
                modifier = Modifier.size(14.dp))
            Spacer(Modifier.width(6.dp))
            Text("RESET", color = if (resetFocused) Accent else Color(0xFFFF8080),
                fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.5.sp)
        }
    }
}

// ── M3U form ──
@Composable
private fun M3UForm(portal: Portal? = null, onDone: (Pair<String, String>) -> Unit) {
    // Phones get M3UFormMobile, which returns the same (url, name) pair.
    val isMobile = DeviceType.isMobile
    if (isMobile) {
        M3UFormMobile(portal, onDone)
        return
    }

    // Non-mobile: form fields always visible
    var name by remember(portal) { mutableStateOf(portal?.name ?: "") }
    // Seeded through resolvePortalLabel, so a saved short code or m3uUrl shows in place of the
    // plain url.
    var url  by remember(portal) { mutableStateOf(resolvePortalLabel(portal)) }

    Column(Modifier.widthIn(max = 520.dp)) {
        AppButtons.FormField("Playlist Name", name, { name = it }, "My Playlist")
        AppButtons.FormField("M3U URL", url, { url = it }, "http://host/playlist.m3u")
        Spacer(Modifier.height(10.dp))
        // Enabled once a URL is typed. The raw URL and name go back as a pair, and m3uPortal
        // normalizes them.
        AppButtons.PrimaryPillButton(if (portal != null) "Save Changes" else "Load & Save",
            enabled = url.isNotBlank(),
            onClick = { onDone(url to name) })
    }
}

/**
 * Manages one portal type: badges for its portals, a status banner for the view model's state, and
 * the add or edit form. Context menu, details and PIN dialogs are opened by setting one of four
 * nullable states. onOpen adds and activates, onUnlock activates an existing portal and onSave
 * updates one.
 */
@Composable
private fun SectionFormAndList(
    type: PortalType,
    list: List<Portal>,
    sectionState: SectionState,
    onOpen: (Portal) -> Unit,
    onUnlock: (Portal) -> Unit,
    onDelete: (Portal) -> Unit,
    onToggle: (Portal) -> Unit,
    onSave: (Portal?) -> Unit,
    onRetry: () -> Unit = {},
) {
    // Keyed on type and list size, so the form starts open when the list is empty and the state is
    // recreated whenever the count changes. Example: 0 portals opens the form; after an add the
    // size becomes 1 and the form starts closed; deleting the last portal opens it again.
    val addMode = remember(type, list.size) { mutableStateOf(list.isEmpty()) }
    // Keyed on type only, so switching section drops an edit in progress while the add/edit flag
    // follows the list.
    val editingPortal = remember(type) { mutableStateOf<Portal?>(null) }
    // Each of these four holds the portal its dialog is for; null means the dialog is hidden.
    val tileMenu = remember { mutableStateOf<Portal?>(null) }
    val tileDetails = remember { mutableStateOf<Portal?>(null) }
    val pinTarget = remember { mutableStateOf<Portal?>(null) }
    val unlockTarget = remember { mutableStateOf<Portal?>(null) }

    // Locks are stored as id strings, so every check below compares portal.id.toString().
    val lockedPortalIds by AppPrefs.lockedPortalIdsFlow.collectAsState()

    // Close the form once the section has finished loading.
    LaunchedEffect(sectionState) {
        if (sectionState is ActivatedState) {
            addMode.value = false
            editingPortal.value = null
        }
    }

    // The context menu's edit action loads the portal into the form. Its lock action asks for the
    // PIN before unlocking, but locks an unlocked portal at once without one.
    tileMenu.value?.let { menuPortal ->
        val isLocked = menuPortal.id.toString() in lockedPortalIds
        PortalContextMenu(
            menuPortal.name,
            menuPortal.active,
            isLocked,
            { onToggle(menuPortal) },
            {
                editingPortal.value = menuPortal
                addMode.value = true
            },
            {
                if (isLocked) unlockTarget.value = menuPortal else AppPrefs.lockPortal(menuPortal.id.toString())
            },
            { tileDetails.value = menuPortal },
            { onDelete(menuPortal) },
            { tileMenu.value = null },
        )
    }

    // Details dialog for the portal picked in the menu; dismissing it clears the state.
    tileDetails.value?.let { detailsPortal ->
        PortalDetailsDialog(detailsPortal, { tileDetails.value = null })
    }

    // Opening a locked portal goes through this PIN dialog; success calls onUnlock, which
    // activates the portal.
    pinTarget.value?.let { pinCandidate ->
        PortalUnlockPinDialog(
            pinCandidate.name,
            { onUnlock(pinCandidate) },
            { pinTarget.value = null },
        )
    }

    // Removing a lock from the menu also needs the PIN; success clears the lock through AppPrefs.
    unlockTarget.value?.let { lockedPortal ->
        PortalUnlockPinDialog(lockedPortal.name, { AppPrefs.setPortalLocked(lockedPortal.id, false) }, { unlockTarget.value = null })
    }

    // Tapping a badge opens the portal, or asks for the PIN first if it is locked. A long press
    // opens its menu. The add badge clears any edit and opens the form, and is highlighted while
    // the form is open.
    PortalBadgesRow(
        list,
        { portal ->
            if (portal.id.toString() in lockedPortalIds) pinTarget.value = portal else onUnlock(portal)
        },
        { tileMenu.value = it },
        {
            editingPortal.value = null
            addMode.value = true
        },
        addMode.value,
    )
    Spacer(Modifier.height(14.dp))

    // Each state gets its own banner; LoadState draws nothing.
    when (sectionState) {
        is LoadState -> {}
        is LoadingState -> {
            LoadingBannerWithReset("Connecting & loading...", onRetry)
            Spacer(Modifier.height(12.dp))
        }

        is ActivatedState -> {
            // count comes from the ActivatedState, the number of categories the load returned.
            SuccessBanner("Loaded ${sectionState.count} categories")
            Spacer(Modifier.height(12.dp))
        }

        is ErrorState -> {
            ErrorBanner(sectionState.message)
            Spacer(Modifier.height(12.dp))
        }
    }

    val editing = editingPortal.value
    // The heading says "Edit portal" when a portal is loaded into the form, and otherwise a hint
    // for the chosen type.
    if (addMode.value) {
        val isEditing = editing != null
        Text(
            text = when {
                isEditing -> "Edit portal"
                else -> when (type) {
                    PortalType.STALKER -> "Enter portal URL & MAC address"
                    PortalType.XTREAM -> "Enter server, username & password"
                    PortalType.M3U -> "Enter M3U playlist URL"
                }
            },
            color = AccentCyan,
            fontSize = 13.sp,
        )
        Spacer(Modifier.height(10.dp))
        when (type) {
            // A portal being edited is saved; a new one is added and activated. The form then
            // closes at once, and the LaunchedEffect above closes it too once loading finishes.
            PortalType.STALKER -> StalkerForm(editing) { portal ->
                if (isEditing) onSave(portal) else onOpen(portal)
                editingPortal.value = null
                addMode.value = false
            }

            PortalType.XTREAM -> XtreamForm(editing) { portal ->
                if (isEditing) onSave(portal) else onOpen(portal)
                editingPortal.value = null
                addMode.value = false
            }

            // The form's pair arrives as (url, name) and is turned into a Portal through
            // m3uPortal.
            PortalType.M3U -> M3UForm(editing) { (url, name) -> val portal = m3uPortal(editing, url, name)
                if (isEditing) onSave(portal) else onOpen(portal)
                editingPortal.value = null
                addMode.value = false
            }
        }
    }
}

// Keeps only hex digits of the input and formats the first twelve as colon-separated pairs.
fun formatMac(raw: String): String {
    // Locale.ROOT keeps upper-casing from following the device language's case rules.
    val s = raw.uppercase(Locale.ROOT)
    val sb = StringBuilder()
    for (element: Char in s) {
        // Everything but hex digits is dropped, including the separators.
        if (element in '0'..'9' || element in 'A'..'F') {
            sb.append(element)
        }
    }
    val clean = sb.toString()
    // Example: "00-1a-79-12-34-56-78" cleans to "001A7912345678", is cut to twelve digits and
    // formats as "00:1A:79:12:34:56". Short input such as "abc" gives "AB:C", and empty input
    // gives "".
    return clean.take(12).chunked(2).joinToString(":")
}

/**
 * Text shown in a form's URL field for a saved portal: its stored short code first, then its
 * m3uUrl, then url. With no portal it is empty, which is how new forms start.
 */
fun resolvePortalLabel(portal: Portal?): String {
    if (portal == null) return ""
    val meta: ShortCodeMeta? = ShortCodePrefs.get(portal.id)
    return meta?.code?.takeIf { !it.isBlank() }
        ?: portal.m3uUrl?.takeIf { !it.isBlank() }
        ?: portal.url
}

// ── What the forms submit ─────────────────────────────────────────────────

/**
 * The Stalker portal a form submits (CreatePortalAction.java is the compiled form of this step):
 * a blank name becomes "MAG " and the MAC's last 8 characters, the server text goes through
 * [normalizeInput] and the MAC is trimmed. An edited portal keeps its id.
 */
private fun stalkerPortal(editing: Portal?, mac: String, name: String, server: String): Portal = Portal(
    id = editing?.id ?: 0L,
    name = if (name.isBlank()) "MAG " + mac.takeLast(8) else name,
    type = PortalType.STALKER,
    url = normalizeInput(server),
    mac = mac.trim(),
)

/**
 * The Xtream account a form submits (XtreamPortalSubmit.java is the compiled form of this step):
 * a blank name becomes "Xtream " and the username's first 10 characters, the server text goes
 * through [normalizeInput], username and password are trimmed. An edited portal keeps its id.
 */
private fun xtreamPortal(editing: Portal?, name: String, server: String, username: String, password: String): Portal =
    Portal(
        id = editing?.id ?: 0L,
        name = if (name.isBlank()) "Xtream " + username.take(10) else name,
        type = PortalType.XTREAM,
        url = normalizeInput(server),
        username = username.trim(),
        password = password.trim(),
    )

/**
 * The M3U playlist a form submits: the link (or short code) through [normalizeInput], kept as
 * both url and m3uUrl; a blank name becomes "M3U " and the playlist's host. An edited portal keeps
 * its id.
 */
private fun m3uPortal(editing: Portal?, url: String, name: String): Portal {
    val playlist = normalizeInput(url)
    val host = runCatching { java.net.URI(playlist).host }.getOrNull()
    return Portal(
        id = editing?.id ?: 0L,
        name = name.ifBlank { if (host.isNullOrBlank()) "M3U Playlist" else "M3U $host" },
        type = PortalType.M3U,
        url = playlist,
        m3uUrl = playlist,
    )
}

// ── Source forms of the composables whose compiled forms are in SettingsPortalBadges.kt and SettingsXtreamForm.kt ──
// (Those pieces write out the Composer calls with R8 names; these are the copies built.)

/** The theme colours of the portal badges. */
private val BadgeAccent = Color(0xFF5B7BFF)
private val BadgeOnAccent = Color(0xFF0B1530)
private val BadgeSurface = Color(0xFF1E2C4F)
private val BadgeActive = Color(0xFF66BB6A)
private val BadgeInactive = Color(0xFF90A4AE)
private val BadgeSecondaryText = Color.White.copy(alpha = 0.7f)
private val BadgeHintText = Color.White.copy(alpha = 0.4f)

/** The round "Add" badge in front of the portal badges; [highlighted] while the add form is open. */
@Composable
private fun RoundAddBadge(highlighted: Boolean, onClick: () -> Unit) {
    // Badge size and label shrink in the compact profile. focusClickable gets half the size as its
    // radius, so the focus shape is the circle itself.
    val compact = DeviceProfile.isCompact()
    val badgeSize = if (compact) 54.dp else 84.dp
    Column(
        modifier = Modifier.widthIn(max = if (compact) 70.dp else 110.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(badgeSize)
                .background(if (highlighted) BadgeAccent else BadgeSurface, CircleShape)
                .border(
                    if (compact) 1.5.dp else 2.dp,
                    if (highlighted) BadgeAccent else Color.White.copy(alpha = 0.3f),
                    CircleShape,
                )
                .focusClickable(badgeSize / 2, onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.Rounded.Add,
                "Add",
                Modifier.size(if (compact) 22.dp else 34.dp),
                tint = if (highlighted) BadgeOnAccent else Color.White,
            )
        }
        Spacer(Modifier.height(if (compact) 4.dp else 6.dp))
        // The label shortens to "Add" in the compact profile.
        Text(if (compact) "Add" else "Add New", color = BadgeSecondaryText, fontSize = if (compact) 9.sp else 12.sp)
    }
}

/**
 * One portal badge: [code] in a round gradient badge (green when [active]) with a status dot, and
 * [name] under it. OK / Enter or a tap opens the portal; holding OK or a long press opens its menu.
 * Focus grows the badge and rings it.
 */
@Composable
private fun RoundPortalBadge(
    code: String,
    name: String,
    active: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Kept across recompositions, so that holding OK is timed from its first key-down.
    val pressStart = remember { mutableStateOf(0L) }
    // Set once a held OK has opened the menu, so the key-up that follows does not also open the
    // portal.
    val longPressed = remember { mutableStateOf(false) }
    // Shared with focusable below, so the focused flag reflects this badge's own focus.
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    // Focus springs the badge to 112% with a bouncy damping of 0.5; losing focus springs it back
    // to 100%.
    val scale by animateFloatAsState(
        if (focused) 1.12f else 1.0f,
        spring(dampingRatio = 0.5f, stiffness = 400f),
        label = "portal-badge-scale",
    )
    // Fades the white focus ring's alpha from 0 to 1.
    val ring by animateFloatAsState(if (focused) 1.0f else 0.0f, label = "portal-badge-ring")
    val compact = DeviceProfile.isCompact()
    val badgeSize = if (compact) 54.dp else 84.dp
    val gradient = if (active) {
        listOf(Color(0xFF66BB6A), Color(0xFF2E7D32))
    } else {
        listOf(Color(0xFF6B7FE8), Color(0xFF1A237E))
    }
    // Focused: a white ring fading in; unfocused: a green ring on the active portal, none else.
    val ringWidth = when {
        // Focus takes priority: a focused active badge shows the white ring, not the green one.
        focused -> if (compact) 2.dp else 4.dp
        active -> if (compact) 2.dp else 3.dp
        else -> 0.dp
    }
    val ringColor = if (focused) Color.White.copy(alpha = ring) else if (active) BadgeActive else Color.Transparent
    Column(
        modifier = Modifier.widthIn(max = if (compact) 70.dp else 110.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // graphicsLayer comes before background and border, so the scale grows the circle and its
        // ring together. The key handler sits before focusable, so it receives keys while this box
        // has focus. pointerInput is keyed on both callbacks, so new lambdas restart the tap
        // detector.
        Box(
            modifier = Modifier
                .size(badgeSize)
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
                .background(Brush.linearGradient(gradient), CircleShape)
                .border(ringWidth, ringColor, CircleShape)
                .onKeyEvent { badgeKey(it, pressStart, longPressed, onClick, onLongClick) }
                .focusable(interactionSource = interaction)
                .pointerInput(onClick, onLongClick) {
                    detectTapGestures(onTap = { onClick() }, onLongPress = { onLongClick() })
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                if (code.isBlank()) "?" else code,
                color = Color.White,
                fontSize = if (compact) 16.sp else 26.sp,
                fontWeight = FontWeight.Bold,
            )
            // Status dot in the corner of the badge.
            Box(
                Modifier
                    .align(Alignment.BottomEnd)
                    .size(if (compact) 12.dp else 18.dp)
                    .background(if (active) BadgeActive else BadgeInactive, CircleShape)
                    .border(if (compact) 1.5.dp else 2.dp, Color(0xFF0A1230), CircleShape),
            )
        }
        Spacer(Modifier.height(if (compact) 4.dp else 6.dp))
        Text(
            name,
            color = if (active) Color.White else BadgeSecondaryText,
            fontSize = if (compact) 9.sp else 12.sp,
            fontWeight = if (active) FontWeight.SemiBold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The long-press hint is left out in the compact profile.
        if (!compact) {
            Text("long-press = menu", color = BadgeHintText, fontSize = 9.sp)
        }
    }
}

/** How long OK must be held on a portal badge to open its menu instead of the portal. */
private const val BADGE_LONG_PRESS_MS = 600L

/**
 * OK / Enter on a portal badge: a press is timed from its first key-down; held for
 * [BADGE_LONG_PRESS_MS] it opens the menu at once, released earlier it opens the portal.
 */
private fun badgeKey(
    event: KeyEvent,
    pressStart: MutableState<Long>,
    longPressed: MutableState<Boolean>,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
): Boolean {
    // Only OK, Enter and NumPadEnter are handled. Other keys return false, so arrow navigation
    // still moves focus.
    if (event.key != Key.DirectionCenter && event.key != Key.Enter && event.key != Key.NumPadEnter) return false
    val now = System.currentTimeMillis()
    when (event.type) {
        KeyEventType.KeyDown -> {
            // The first key-down records the start. Later key-downs, the repeats sent while the
            // key is held, check the elapsed time. The menu therefore opens on the first repeat at
            // or past the threshold, and without repeats it never opens before release.
            if (pressStart.value == 0L) {
                pressStart.value = now
                longPressed.value = false
            } else if (!longPressed.value && now - pressStart.value >= BADGE_LONG_PRESS_MS) {
                longPressed.value = true
                onLongClick()
            }
        }
        KeyEventType.KeyUp -> {
            // A release before the long press opens the portal; after a long press it only resets.
            // Both values go back to their idle state either way.
            if (pressStart.value != 0L && !longPressed.value) onClick()
            pressStart.value = 0L
            longPressed.value = false
        }
    }
    // Returns true for every event of the three handled keys, so they are consumed rather than
    // passed on.
    return true
}

/**
 * Form for adding or editing an Xtream portal: name, server (or short code, resolved inline),
 * credentials and a save button, which waits while a short code resolves. Uses the mobile layout
 * on phones.
 */
@Composable
private fun XtreamForm(portal: Portal? = null, save: (Portal) -> Unit) {
    // Phones get the compact Xtream layout, which builds its Portal without xtreamPortal.
    if (DeviceType.isMobile) {
        XtreamFormMobile(portal, save)
        return
    }
    // Keyed on the portal: another portal passed in seeds the fields again.
    var name by remember(portal) { mutableStateOf(portal?.name ?: "") }
    // The server field starts from resolvePortalLabel, so a saved short code shows again when
    // editing.
    var server by remember(portal) { mutableStateOf(resolvePortalLabel(portal)) }
    var user by remember(portal) { mutableStateOf(portal?.username ?: "") }
    var pass by remember(portal) { mutableStateOf(portal?.password ?: "") }
    // An accepted code that carries a portal name fills the name field.
    val scStatus = rememberScInline(server, PortalType.XTREAM) { _, resolvedName ->
        if (!resolvedName.isNullOrBlank()) name = resolvedName
    }
    // Capped at 520dp wide, as in the desktop Stalker and M3U forms.
    Column(Modifier.widthIn(max = 520.dp)) {
        FormField("Portal Name", name, { name = it }, "My Xtream")
        FormField("Server URL or Short Code", server, { server = it }, "http://server:8080  or  short code")
        // Shows the short-code resolution state for the server text; the same scStatus gates the
        // save button.
        ScInlineStatusPill(scStatus)
        FormField("Username", user, { user = it }, "your_username")
        FormField("Password", pass, { pass = it }, "your_password")
        Spacer(Modifier.height(10.dp))
        // The name is optional; the button waits while a short code resolves.
        PrimaryPillButton(
            if (portal != null) "Save Changes" else "Connect & Save",
            enabled = server.isNotBlank() && user.isNotBlank() && pass.isNotBlank() && scStatus !is ScInlineStatusBusy,
            onClick = { save(xtreamPortal(portal, name, server, user, pass)) },
        )
    }
}

/** A language region of the language submenu, as the region buttons show it. */
typealias LanguageOption = ContinentSpec

/** A region's emoji, shown in its button's dot. */
private val ContinentSpec.icon: String get() = emoji

/**
 * The form composables of ui/common under the name some forms call them by (AppButtons.kt's file
 * class).
 */
object AppButtons {
    /**
     * Delegates to the ui.common FormField. The fully qualified name is needed because, inside
     * this object, an unqualified FormField resolves to this member and would call itself.
     */
    @Composable
    fun FormField(label: String, value: String, onValueChange: (String) -> Unit, placeholder: String = "") =
        com.prisator.x.client.ui.common.FormField(label, value, onValueChange, placeholder)

    /**
     * Delegates to the ui.common PrimaryPillButton, passing the arguments in the same order; it is
     * qualified for the same reason as FormField.
     */
    @Composable
    fun PrimaryPillButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
        com.prisator.x.client.ui.common.PrimaryPillButton(text, modifier, enabled, onClick)
}
