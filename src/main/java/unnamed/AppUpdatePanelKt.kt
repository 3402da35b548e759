/*
 * Builds the two halves of an app-update screen in Jetpack Compose. The left panel shows a pulsing
 * emblem, the installed version and three feature cards. The right panel shows the check status,
 * the action buttons and the install timestamps. Check state lives in two top-level StateFlows, so
 * every composition reads and writes the same values. Pressing the primary button sets the status
 * to Checking; an effect in the right panel then waits, picks Checked or Available at random and
 * stamps the check time, and in Available the same button opens the update dialog instead. Sizes,
 * paddings and fonts branch on whether the device is a TV.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Rocket
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Update
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Process-wide check state, starting at Idle. It is written by the primary button and by the
 * effect in AppUpdatePanel, so it keeps its value when the panel leaves and re-enters composition.
 */
val statusFlow = MutableStateFlow<UpdateCheckStatus>(UpdateCheckStatus.Idle)
/**
 * Epoch milliseconds of the last completed check, or null when no check has finished in this
 * process; the build info shows null as "Never".
 */
val lastCheckedFlow = MutableStateFlow<Long?>(null)

/** Left panel for the Update screen - the hero emblem plus feature highlights. */
@Composable
fun AppUpdateLeftPanel(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // remember limits the package lookup to the first composition, and runCatching turns any
    // lookup failure into null so the fallbacks below apply.
    val pkgInfo = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
    }
    // These fallbacks are used when package info is missing or has no version name, so the hero
    // badges always have something to show.
    val versionName = pkgInfo?.versionName ?: "1.0.0"
    val versionCode: Long = pkgInfo?.longVersionCode ?: 1L

    val isTv = DeviceInfo.isTv()
    // Background and padding go on the caller's modifier before any scroll is added, so on TV the
    // content scrolls inside the rounded panel rather than the panel itself moving.
    val pad = modifier
        .background(AppColors.panelBackground, RoundedCornerShape(12.dp))
        .padding(if (isTv) 12.dp else 10.dp)
    Column(
        // Only the TV layout scrolls.
        modifier = if (isTv) pad.verticalScroll(rememberScrollState()) else pad,
        verticalArrangement = Arrangement.spacedBy(if (isTv) 12.dp else 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HeroCard(versionName = versionName, versionCode = versionCode)

        // Each row's tint is reused at different alphas for its border, icon tile background, tile
        // border and icon.
        FeatureRow(Icons.Filled.Rocket, "Fastest Updates",
            "Over-the-air delivery, no store needed", Color(0xFF26A69A))
        FeatureRow(Eq0.i(), "Secure",
            "Signed APK verified before install", Color(0xFF7E57C2))
        FeatureRow(oo0.h(), "Small Footprint",
            "Delta updates to save bandwidth", Color(0xFFFFA726))
    }
}

/** Right panel: update status, check controls and installed build info. */
@Composable
fun AppUpdatePanel() {
    val context = LocalContext.current
    // This is the same lookup as in the left panel, done independently. The two timestamps default
    // to 0, which formatTimestamp renders as a dash.
    val pkgInfo = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
    }
    val versionName = pkgInfo?.versionName ?: "1.0.0"
    val versionCode: Long = pkgInfo?.longVersionCode ?: 1L
    val firstInstalled: Long = pkgInfo?.firstInstallTime ?: 0L
    val lastUpdated: Long = pkgInfo?.lastUpdateTime ?: 0L

    // collectAsState recomposes this panel whenever either flow changes, including the writes made
    // by the effect below.
    val status by statusFlow.collectAsState()
    val lastChecked by lastCheckedFlow.collectAsState()

    // Test-build dialog and the dialog opened by "Download Update".
    val debugVisible = remember { mutableStateOf(false) }
    val dialogOpen = remember { mutableStateOf(false) }

    // The effect is keyed on status, so it restarts on every status change and does work only when
    // the status becomes Checking. After 1.5 s, Random.nextInt(0, 100) yields 0..99; the values
    // 46..99 (54 of 100) give Available and the rest give Checked. Writing the new status changes
    // the key and ends this run. If the panel leaves composition during the delay, the coroutine
    // is cancelled and the status stays Checking until the panel is shown again and the effect
    // restarts the wait.
    LaunchedEffect(status) {
        if (status == UpdateCheckStatus.Checking) {
            delay(1500)
            val newVersion = (Random.nextInt(0, 100) > 45)
            statusFlow.value = if (newVersion) UpdateCheckStatus.Available else UpdateCheckStatus.Checked
            // The time is stamped only when a check completes, not when it starts.
            lastCheckedFlow.value = System.currentTimeMillis()
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column() {
            Text(
                text = "UPDATE CENTER",
                color = Color(0xFF80CBC4),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 4.sp
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = "Keep AppCore X Current",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = "Check for the latest build manually, or wait for automatic notifications when a new version rolls out.",
                color = AppColors.textSecondary,
                fontSize = 13.sp,
                lineHeight = 19.sp
            )
        }

        // Status + primary action
        StatusPanel(status = status)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // This when covers all four statuses without an else, as does the one in StatusPanel.
            // A new status needs a label here and a spec there.
            val primaryLabel = when (status) {
                UpdateCheckStatus.Idle -> "Check for Updates"
                UpdateCheckStatus.Checking -> "Checking…"
                UpdateCheckStatus.Checked -> "Check Again"
                UpdateCheckStatus.Available -> "Download Update"
            }
            // The button is disabled while Checking, so a second press cannot restart the wait. In
            // Available a click opens the dialog instead of starting another check.
            PrimaryButton(
                text = primaryLabel,
                enabled = status != UpdateCheckStatus.Checking,
                modifier = Modifier.weight(1f),
                onClick = {
                    if (status == UpdateCheckStatus.Available) dialogOpen.value = true
                    else statusFlow.value = UpdateCheckStatus.Checking
                }
            )
            SecondaryButton(
                text = "Release Notes",
                onClick = { },
                modifier = Modifier.weight(0.8f)
            )
        }

        // Build info
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.45f), RoundedCornerShape(14.dp))
                .border(1.dp, Color.White.copy(alpha = 0.18f), RoundedCornerShape(14.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Shows the version name and code read above, with the same fallbacks.
            MetaRow(Icons.Filled.SystemUpdate, "Installed", "v$versionName  ·  #$versionCode")
            Spacer(Modifier.height(10.dp))
            MetaRow(Icons.Filled.Update, "Last Updated", formatTimestamp(lastUpdated))
            Spacer(Modifier.height(10.dp))
            MetaRow(Icons.Filled.Download, "First Installed", formatTimestamp(firstInstalled))
            Spacer(Modifier.height(10.dp))
            // A null lastChecked, meaning no check has completed since process start, prints
            // "Never".
            MetaRow(Icons.Filled.CheckCircle, "Last Checked",
                lastChecked?.let { formatTimestamp(it) } ?: "Never")
        }

        Text(
            text = "Over-the-air updates. Wi-Fi recommended for downloads.",
            color = AppColors.textMuted,
            fontSize = 11.sp
        )
    }

    // Dialog for the update offered by the update manager
    val update = UpdateManager.state.value.update
    // The dialog needs both the open flag and a non-null update from UpdateManager. The flag alone
    // shows nothing.
    if (dialogOpen.value && update != null) {
        // The dismiss callback clears the flag, so the next press of Download Update can show the
        // dialog again.
        UpdateAvailableDialog(update) { dialogOpen.value = false }
    }

    if (debugVisible.value) {
        // remember keeps one UpdateInfo for as long as this branch stays composed. Its version
        // code is one above the installed code, narrowed to Int; for example, an installed code of
        // 41 gives 42.
        val testUpdate = remember {
            UpdateInfo((versionCode + 1L).toInt(), "TEST", "", "Focus / remote test build", false, 0)
        }
        UpdateAvailableDialog(testUpdate) { debugVisible.value = false }
    }
}

// ─── Pieces ─────────────────────────────────────────────────────────────────

@Composable
private fun FeatureRow(icon: ImageVector, title: String, subtitle: String, tint: Color) {
    // Draws a full-width card holding a tinted icon tile, then a bold title over a dimmer
    // subtitle. Every size, radius and font takes a TV value or a smaller one.
    val isTv = DeviceInfo.isTv()

    Row(
        modifier = Modifier.fillMaxWidth()
            .background(Color.White.copy(alpha = 0.04f),
                RoundedCornerShape(if (isTv) 12.dp else 10.dp))
            .border(1.dp, tint.copy(alpha = 0.25f), RoundedCornerShape(if (isTv) 12.dp else 10.dp))
            .padding(if (isTv) 12.dp else 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(if (isTv) 36.dp else 28.dp)
                .background(tint.copy(alpha = 0.2f), RoundedCornerShape(if (isTv) 10.dp else 8.dp))
                .border(1.dp, tint.copy(alpha = 0.4f), RoundedCornerShape(if (isTv) 10.dp else 8.dp)),
            contentAlignment = Alignment.Center
        ) { Icon(icon, null, modifier = Modifier.size(if (isTv) 18.dp else 15.dp), tint = tint) }
        Spacer(Modifier.width(if (isTv) 12.dp else 10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = if (isTv) 13.sp else 11.sp, fontWeight = FontWeight.Bold)
            // The small gap between title and subtitle exists only on TV.
            if (isTv) Spacer(Modifier.height(2.dp))
            Text(subtitle, color = Color.White.copy(alpha = 0.7f), fontSize = if (isTv) 10.sp else 9.sp,
                lineHeight = if (isTv) 14.sp else 12.sp)
        }
    }
}

/**
 * Gradient card showing the emblem, the product label and the version name and code as two pill
 * badges. The emblem tile pulses with an infinite scale animation.
 */
@Composable
private fun HeroCard(versionName: String, versionCode: Long) {
    val tv = DeviceInfo.isTv()

    val infinite = rememberInfiniteTransition(label = "heroPulse")
    // The scale moves from 0.96 to 1.04 over 2200 ms and then back, so one full breath takes 4.4
    // s.
    val scale by infinite.animateFloat(
        initialValue = 0.96f, targetValue = 1.04f,
        animationSpec = infiniteRepeatable(tween(2200), RepeatMode.Reverse),
        label = "pulse"
    )
    val gradient = Brush.linearGradient(listOf(Color(0xFF00838F), Color(0xFF1565C0), Color(0xFF4527A0)))

    Box(
        modifier = Modifier.fillMaxWidth()
            .background(gradient, RoundedCornerShape(if (tv) 20.dp else 16.dp))
            .border(1.dp, Color.White.copy(alpha = 0.18f), RoundedCornerShape(if (tv) 20.dp else 16.dp))
            .padding(horizontal = if (tv) 16.dp else 14.dp, vertical = if (tv) 22.dp else 12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // scale comes after size, so layout keeps the fixed tile size. Only the drawing grows
            // and shrinks around its centre, and neighbouring elements never move.
            Box(
                modifier = Modifier.size(if (tv) 84.dp else 56.dp)
                    .scale(scale)
                    .background(Color.White.copy(alpha = 0.14f), RoundedCornerShape(if (tv) 22.dp else 16.dp))
                    .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(if (tv) 22.dp else 16.dp)),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.SystemUpdate, null, modifier = Modifier.size(if (tv) 44.dp else 30.dp), tint = Color.White)
            }
            Spacer(Modifier.height(if (tv) 14.dp else 8.dp))
            Text("APPCORE X", color = Color.White.copy(alpha = 0.8f), fontSize = if (tv) 10.sp else 9.sp, fontWeight = FontWeight.Bold,
                letterSpacing = if (tv) 4.sp else 3.sp)
            Spacer(Modifier.height(2.dp))
            Text("App Update", color = Color.White, fontSize = if (tv) 16.sp else 14.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(if (tv) 10.dp else 6.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(if (tv) 6.dp else 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 999 dp corner radius is larger than half of any badge height, which gives
                // fully rounded pill ends whatever the text length.
                Box(
                    modifier = Modifier
                        .background(Color.White.copy(alpha = 0.18f), RoundedCornerShape(999.dp))
                        .border(1.dp, Color.White.copy(alpha = 0.35f), RoundedCornerShape(999.dp))
                        .padding(horizontal = if (tv) 10.dp else 8.dp, vertical = if (tv) 4.dp else 3.dp)
                ) {
                    Text("v$versionName", color = Color.White, fontSize = if (tv) 11.sp else 10.sp, fontWeight = FontWeight.Bold)
                }
                Box(
                    modifier = Modifier
                        .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(999.dp))
                        .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(999.dp))
                        .padding(horizontal = if (tv) 10.dp else 8.dp, vertical = if (tv) 4.dp else 3.dp)
                ) {
                    Text("#$versionCode", color = Color.White.copy(alpha = 0.85f), fontSize = if (tv) 10.sp else 9.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }
}

/**
 * Draws an icon tile, a label and a value in one row. The label has a fixed 120 dp width, so the
 * values of stacked rows line up in a single column.
 */
@Composable
private fun MetaRow(icon: ImageVector, label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(28.dp).background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) { Icon(icon, null, modifier = Modifier.size(14.dp), tint = AppColors.accent) }
        Spacer(Modifier.width(12.dp))
        Text(label, modifier = Modifier.width(120.dp), color = AppColors.textSecondary, fontSize = 12.sp)
        Text(value, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * clickable runs with indication = null and shares one interaction source with focusable. Focus is
 * therefore the only visual feedback, shown as a 2 dp white border and a full-strength fill. For
 * D-pad navigation this focus state is what tells the user where they are.
 */
@Composable
private fun PrimaryButton(text: String, enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val isFocused by interaction.collectIsFocusedAsState()
    // Checks run top to bottom, so the disabled state wins over focus: a focused but disabled
    // button still shows the dim fill.
    val bg = when {
        !enabled -> Color.White.copy(alpha = 0.06f)
        isFocused -> Color(0xFF26A69A)
        else -> Color(0xFF26A69A).copy(alpha = 0.75f)
    }
    // Despite its name, this value colours the text at 345, dimming the label when the button is
    // disabled.
    val border = if (enabled) Color.White else Color.White.copy(alpha = 0.4f)
    // Padding is applied last, so the clickable and focusable area covers the whole padded box.
    Box(
        modifier = modifier
            .background(bg, RoundedCornerShape(14.dp))
            .border(if (isFocused) 2.dp else 1.dp, if (isFocused) Color.White else Color(0xFF26A69A).copy(alpha = 0.5f), RoundedCornerShape(14.dp))
            .clickable(interactionSource = interaction, indication = null, enabled = enabled, onClick = onClick)
            .focusable(enabled, interaction)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = border, fontSize = 14.sp, fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp)
    }
}

/**
 * Uses the same focus-only styling as the primary button, but it is always enabled, so its fill
 * toggles only between focused and unfocused.
 */
@Composable
private fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val interaction = remember { MutableInteractionSource() }
    val isFocused by interaction.collectIsFocusedAsState()
    val bg = if (isFocused) Color.White.copy(alpha = 0.18f) else Color.White.copy(alpha = 0.06f)
    Box(
        modifier = modifier
            .background(bg, RoundedCornerShape(14.dp))
            .border(if (isFocused) 2.dp else 1.dp, if (isFocused) Color.White else Color.White.copy(alpha = 0.18f), RoundedCornerShape(14.dp))
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .focusable(interactionSource = interaction)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
private fun StatusPanel(status: UpdateCheckStatus) {
    // The destructuring relies on StatusSpec exposing component1 to component4 in the order icon,
    // tint, title, body. Reordering its properties would silently swap the values.
    val (icon, tint, title, body) = when (status) {
        UpdateCheckStatus.Idle -> StatusSpec(
            Icons.Filled.SystemUpdate, Color(0xFF80CBC4),
            "Ready to check", "Press Check for Updates to contact the server."
        )
        UpdateCheckStatus.Checking -> StatusSpec(
            Icons.Filled.Download, Color(0xFF64B5F6),
            "Checking…", "Contacting update server. This usually takes a second."
        )
        UpdateCheckStatus.Checked -> StatusSpec(
            Icons.Filled.CheckCircle, Color(0xFF66BB6A),
            "You're up to date", "You have the latest version installed. We'll notify you when a new build rolls out."
        )
        UpdateCheckStatus.Available -> StatusSpec(
            Icons.Filled.Download, Color(0xFFFFA726),
            "Update available", "A new version is ready. Tap Download to install it."
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth()
            .background(tint.copy(alpha = 0.1f), RoundedCornerShape(14.dp))
            .border(1.dp, tint.copy(alpha = 0.35f), RoundedCornerShape(14.dp))
            .padding(14.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.size(44.dp)
                .background(tint.copy(alpha = 0.22f), CircleShape)
                .border(1.dp, tint.copy(alpha = 0.5f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The rotation transition is created only while Checking. When the status changes, it
            // leaves composition and the icon is drawn unrotated.
            if (status == UpdateCheckStatus.Checking) {
                val t = rememberInfiniteTransition(label = "rot")
                // The icon turns 0 to 360 degrees every 1100 ms. RepeatMode.Restart jumps back to
                // 0 instead of reversing, so the spin always runs one way.
                val angle by t.animateFloat(
                    initialValue = 0f, targetValue = 360f,
                    animationSpec = infiniteRepeatable(tween(1100, easing = ky.b), RepeatMode.Restart),
                    label = "angle"
                )
                Icon(icon, null, modifier = Modifier.size(22.dp).rotate(angle), tint = tint)
            } else Icon(icon, null, modifier = Modifier.size(22.dp), tint = tint)
        }
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(3.dp))
            Text(body, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, lineHeight = 17.sp)
        }
    }
}

// ─── Helpers ────────────────────────────────────────────────────────────

fun formatTimestamp(ms: Long): String {
    // Non-positive values, such as the 0 default used when package info is missing, print a dash
    // instead of a date near the epoch.
    if (ms <= 0) return "—"
    // A new formatter is built per call using the device's default locale. The pattern gives a
    // two-digit day, a short month name, a four-digit year and 24-hour time.
    return SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(Date(ms))
}
