/*
 * Renders a panel that re-fetches content for the currently active portal and reports how that
 * fetch is going. The composable reads the portal from SessionStore and collects the view model's
 * messageFlow. Each emitted state picks one status banner (loading, success, error or none) and
 * also decides whether the reload row is enabled. A remembered boolean is shared by the launched
 * effect, the success banner and the click handler, so the banner can be shown or hidden apart
 * from the state itself. Every size and spacing switches on DeviceType.isTv(), which gives a
 * tighter layout on TV.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.prisator.x.client.data.session.SessionStore

/**
 * Reload Portal — fetches the latest categories / channels / movies / series
 * from the server. Use this when the provider added new content, or when the
 * content list feels stale.
 */
@Composable
fun ReloadPortalPanel(viewModel: PortalsViewModel = viewModel()) {
    // collectAsState recomposes the panel whenever the flow emits, and the value it holds is the
    // single input for both the status banner and the reload row.
    val state by viewModel.messageFlow.collectAsState()
    // Read on each composition rather than observed. Null means no portal is active, which
    // disables reload and replaces the type badge with a hint.
    val activePortal = SessionStore.activePortal
    // Starts false, and remember keeps it across recompositions. The success banner renders only
    // while it is true, even when state is already ActivatedState.
    val showSuccessBanner = remember { mutableStateOf(false) }

    // Runs on every reload state change; drives the success banner flag.
    LaunchedEffect(state) { AutoHideNotice(viewModel, state, showSuccessBanner) }

    // Every dp and sp pair below takes its first value on TV. For example, the outer horizontal
    // padding is 8.dp on TV and 24.dp otherwise.
    val isTv = DeviceType.isTv()
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = if (isTv) 8.dp else 24.dp, vertical = if (isTv) 4.dp else 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Background and border share one corner radius so the border follows the gradient's
        // rounded edge. Padding comes last, so it insets the content rather than shrinking the
        // painted area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFF00BFA5),  // teal
                            Color(0xFF1A237E),  // indigo
                            Color(0xFF4A148C)   // purple
                        )
                    ),
                    shape = RoundedCornerShape(if (isTv) 14.dp else 18.dp)
                )
                .border(1.dp, Color.White.copy(alpha = 0.18f), RoundedCornerShape(if (isTv) 14.dp else 18.dp))
                .padding(horizontal = if (isTv) 12.dp else 22.dp, vertical = if (isTv) 10.dp else 20.dp)
        ) {
            // Header row: icon + portal name + type badge
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon tile is 40.dp or 56.dp, and the icon inside it is exactly half that
                // size (20.dp or 28.dp).
                Box(
                    modifier = Modifier
                        .size(if (isTv) 40.dp else 56.dp)
                        .background(Color.White.copy(alpha = 0.16f), RoundedCornerShape(if (isTv) 10.dp else 14.dp))
                        .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(if (isTv) 10.dp else 14.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(jN.P(), contentDescription = null, modifier = Modifier.size(if (isTv) 20.dp else 28.dp), tint = Color.White)
                }
                Spacer(Modifier.width(if (isTv) 10.dp else 16.dp))
                // weight(1f) gives the text column whatever width is left after the tile and
                // spacer, so a long portal name is cut short instead of pushing the layout.
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    Text("RELOAD PORTAL", color = Color.White.copy(alpha = 0.8f), fontSize = if (isTv) 9.sp else 11.sp, fontWeight = FontWeight.SemiBold, letterSpacing = if (isTv) 1.5.sp else 3.sp)
                    Spacer(Modifier.height(2.dp))
                    // A single line with an ellipsis keeps the header's height fixed whatever the
                    // portal name's length.
                    Text(
                        activePortal?.name ?: "No active portal",
                        color = Color.White,
                        fontSize = if (isTv) 14.sp else 18.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    if (activePortal != null) {
                        Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            // This when is used as an expression and lists every PortalType case
                            // with no else. A new portal type must therefore be added here and in
                            // the label below before this compiles.
                            val icon = when (activePortal.type) {
                                com.prisator.x.client.data.model.PortalType.XTREAM -> KeyCodeMapper.xtreamIcon()
                                com.prisator.x.client.data.model.PortalType.M3U -> ZZ.x()
                                com.prisator.x.client.data.model.PortalType.STALKER -> EntryFactory.magIcon()
                            }
                            Icon(icon, contentDescription = null, modifier = Modifier.size(if (isTv) 11.dp else 13.dp), tint = Color.White.copy(alpha = 0.8f))
                            Spacer(Modifier.width(6.dp))
                            Text(
                                when (activePortal.type) {
                                    com.prisator.x.client.data.model.PortalType.XTREAM -> "Xtream Codes API"
                                    com.prisator.x.client.data.model.PortalType.M3U -> "M3U Playlist"
                                    com.prisator.x.client.data.model.PortalType.STALKER -> "MAG / Stalker"
                                },
                                color = Color.White.copy(alpha = 0.85f),
                                fontSize = if (isTv) 9.sp else 11.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    } else {
                        // Shown in place of the type badge whenever no portal is active.
                        Text(
                            "Activate a portal first in Settings → Portals",
                            color = Color.White.copy(alpha = 0.75f),
                            fontSize = if (isTv) 9.sp else 11.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(if (isTv) 8.dp else 14.dp))
        // Description of what reload does
        Text(
            "Fetches the latest categories, channels, movies and series from the server. Use this when your provider adds new content or the list feels stale.",
            color = ThemeColors.textSecondary,
            fontSize = if (isTv) 10.sp else 12.sp,
            lineHeight = if (isTv) 14.sp else 18.sp,
            modifier = Modifier.padding(horizontal = 4.dp)
        )
        Spacer(Modifier.height(if (isTv) 8.dp else 10.dp))

        // State-driven status banner (loading / success / error)
        when (val s = state) {
            // This branch compares with equality rather than is, so it matches one LoadingState
            // value. The loading banner is shown for as long as that value is current.
            LoadingState -> {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(Color(0xFF00BCD4).copy(alpha = 0.14f), RoundedCornerShape(10.dp))
                        .border(1.dp, Color(0xFF00BCD4).copy(alpha = 0.4f), RoundedCornerShape(10.dp))
                        .padding(horizontal = 14.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LoadingBar(Modifier.size(24.dp))
                    Spacer(Modifier.width(12.dp))
                    Text("Reloading portal — fetching fresh categories…", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
                Spacer(Modifier.height(14.dp))
            }
            is ActivatedState -> {
                // The banner depends on both the state and the flag. When the flag is false,
                // ActivatedState renders nothing, including no trailing spacer.
                if (showSuccessBanner.value) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .background(Color(0xFF2E7D32).copy(alpha = 0.25f), RoundedCornerShape(10.dp))
                            .border(1.dp, Color(0xFF2E7D32).copy(alpha = 0.6f), RoundedCornerShape(10.dp))
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(SuccessIcon.vector(), contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(0xFF66BB6A))
                        Spacer(Modifier.width(8.dp))
                        // For example, a categoryCount of 12 gives "Portal reloaded · 12
                        // categories loaded". The text uses the plural even when the count is 1.
                        Text("Portal reloaded · " + s.categoryCount + " categories loaded", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    }
                    Spacer(Modifier.height(14.dp))
                }
            }
            is ErrorState -> {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(Color(0xFFE53935).copy(alpha = 0.2f), RoundedCornerShape(10.dp))
                        .border(1.dp, Color(0xFFE53935).copy(alpha = 0.5f), RoundedCornerShape(10.dp))
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(ErrorIcon.vector(), contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(0xFFFF8A80))
                    Spacer(Modifier.width(8.dp))
                    Text("Reload failed: ${s.message}", color = KeyCodeMapper.textPrimary(), fontSize = 13.sp, fontWeight = AppFontWeights.errorWeight())
                }
                Spacer(Modifier.height(14.dp))
            }
            else -> {}
        }

        // RELOAD button — disabled when there's no active portal or when busy loading
        val canReload = activePortal != null && state !is LoadingState
        // The same source is passed to both clickable and focusable, so focus gained through key
        // or D-pad navigation shows up in isFocused below.
        val interactionSource = remember { KeyCodeMapper.newInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        val accent = Color(0xFF00BFA5)            // teal
        // Three cases: disabled gets a faint fill, focused gets the full accent, and otherwise the
        // accent is drawn at 0.7 alpha.
        val containerColor = if (!canReload) KeyCodeMapper.textPrimary().copy(alpha = 0.06f)
            else if (isFocused) accent
            else accent.copy(alpha = 0.7f)
        // The content colour only dims when reload is unavailable. Focus changes the container and
        // border, not the icon and label.
        val contentColor = if (!canReload) KeyCodeMapper.textPrimary().copy(alpha = 0.35f)
            else KeyCodeMapper.textPrimary()
        // indication = null turns off the default press effect, so a 2.dp border instead of 1.dp
        // is the only focus cue. With canReload false, clickable ignores taps and focusable drops
        // the row from focus traversal. The click is handed to ClickActionHandler together with
        // the portal, the view model and the shared banner flag.
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(containerColor, RoundedCornerShape(14.dp))
                .border(
                    width = if (isFocused) 2.dp else 1.dp,
                    color = if (isFocused) KeyCodeMapper.textPrimary() else accent.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(14.dp)
                )
                .clickable(
                    enabled = canReload,
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ClickActionHandler(activePortal, viewModel, showSuccessBanner, 7)
                )
                .focusable(enabled = canReload, interactionSource = interactionSource)
                .padding(vertical = if (isTv) 10.dp else 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(jN.P(), contentDescription = null, modifier = Modifier.size(if (isTv) 14.dp else 18.dp), tint = contentColor)
            Spacer(Modifier.width(8.dp))
            // The label follows state, not canReload. With no active portal, it still reads
            // "Reload Portal Now" but in the dimmed colour.
            Text(
                if (state is LoadingState) "Reloading…" else "Reload Portal Now",
                color = contentColor, fontSize = if (isTv) 11.sp else 14.sp,
                fontWeight = AppFontWeights.buttonWeight(), letterSpacing = 1.sp
            )
        }
        // Matches the spacing above the description, so the panel has equal space at top and
        // bottom.
        Spacer(Modifier.height(if (isTv) 8.dp else 14.dp))
    }
}
