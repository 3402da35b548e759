/*
 * Renders a network status panel: a header with a connected/offline pill, a hero card built from a
 * NetworkInfoProvider snapshot, device identity tiles, and a column of action buttons.
 * NetworkPanel keeps the snapshot in remembered state and re-reads it whenever a poll counter
 * changes; within this file, only the Check Network Status button bumps that counter. The device
 * ID, serial and device key tiles are composed only when AppConfig.IS_TV is false, and their flows
 * are collected only in that case. The private helpers are layout pieces fed by NetworkPanel and
 * NetworkHeroCard, and three of them are re-exposed through a public object.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.SettingsEthernet
import androidx.compose.material.icons.filled.WifiOff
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.net.ConnType
import com.prisator.x.client.data.net.NetworkInfoProvider
import com.prisator.x.client.data.net.NetworkSnapshot
import com.prisator.x.client.data.session.AppConfig
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.getDeviceKeyFlow
import com.prisator.x.client.data.shortcode.SnGenerator
import java.util.Locale
import java.util.regex.Pattern

/**
 * NetworkPanel: hero card + info tiles + action buttons.
 * Uses NetworkInfoProvider + macIdRepo components.
 */
@Composable
fun NetworkPanel() {
    val ctx     = LocalContext.current
    // The first snapshot is taken synchronously so the first frame already has data; writing
    // netSnap.value later triggers recomposition of everything that reads it.
    val netSnap  = remember { mutableStateOf(NetworkInfoProvider.snapshot(ctx)) }
    // Acts only as a LaunchedEffect key: its value is never shown, and incrementing it is what
    // forces a fresh snapshot.
    val pollTick = remember { mutableStateOf(0) }
    val previewFocusRequester = remember { FocusRequester() }

    // Refresh the snapshot whenever the tick changes
    LaunchedEffect(pollTick.value) {
        // This effect also runs on first composition, so entering the panel reads the snapshot
        // twice: once in remember and once here. Each later tick (0 to 1, 1 to 2, and so on)
        // cancels the previous effect and runs this again.
        netSnap.value = NetworkInfoProvider.snapshot(ctx)
    }

    // Device data
    val devData by AppCoreXApp.instance.macIdRepo.flow().collectAsState(initial = null)
    // Computed once and kept for as long as the panel stays composed, so a new serial is not
    // picked up until the panel is recreated.
    val serial = remember {
        SnGenerator.get(ctx)
    }

    Column(
        modifier = Modifier.focusGroup().onFocusChanged {
            // Redirects focus to the hero card when this focus group reports that it is focused,
            // so D-pad entry lands on the card rather than an arbitrary child; this needs the
            // card, which carries previewFocusRequester, to be composed.
            if (it.isFocused) previewFocusRequester.requestFocus()
        },
    ) {
        // ── Header row ────────────────────────────────────────────────────────
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Device connection overview",
                color = AccentRoles.textSecondary,
                fontSize = 11.sp,
                modifier = Modifier.weight(1f),
            )
            // The pill reads the same snapshot as the hero card, so both update together after a
            // poll.
            StatusPill(connected = netSnap.value.connected)
        }
        Spacer(Modifier.height(12.dp))

        // ── Hero card ─────────────────────────────────────────────────────────
        NetworkHeroCard(netSnap.value, Modifier.focusRequester(previewFocusRequester).focusable())
        Spacer(Modifier.height(10.dp))

        // ── Info tiles row 1 (hidden on TV) ──
        if (!AppConfig.IS_TV) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // devData starts as null until the repository flow emits, so the tile shows a dash
                // instead of a MAC at first.
                InfoTile(DeviceIcons.macId(), "Device ID (MAC)", devData?.macId ?: "—", Color(0xFF9C27B0), Modifier.weight(1f).focusable())
                // Normalises the serial for display: it uppercases, strips everything outside A to
                // Z and 0 to 9, then groups by four. For example, "ab-12cd 34ef5" becomes
                // "AB12CD34EF5" and then "AB12-CD34-EF5"; the last group may be shorter than four.
                InfoTile(Icons.Filled.Badge, "Serial Number",   Pattern.compile("[^A-Z0-9]").matcher(serial.value.uppercase(Locale.ROOT)).replaceAll("").chunked(4).joinToString("-"), Color(0xFF00BCD4), Modifier.weight(1f).focusable())
            }
            Spacer(Modifier.height(8.dp))
        }

        // ── Info tiles row 2 ──────────────────────────────────────────────────
        if (!AppConfig.IS_TV) {
            // Collected inside the IS_TV check, so on TV the device-key flow is never subscribed;
            // collectAsState without an initial value relies on the flow having a current value.
            val deviceKey by AppPrefs.getDeviceKeyFlow().collectAsState()
            // IntrinsicSize.Min gives the row the height of its taller child, which lets
            // ScanDeviceTile's fillMaxHeight match the InfoTile beside it.
            Row(Modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                InfoTile(InfoIcons.deviceKey(), "Device KEY", deviceKey ?: "—", Color(0xFFFFB300), Modifier.weight(1f).focusable(), highlighted = true)
                // The barcode gets the raw serial value, not the dash-grouped form shown in the
                // tile above.
                ScanDeviceTile(serial.value, Modifier.weight(1f).fillMaxHeight().focusable())
            }
            Spacer(Modifier.height(10.dp))
        }

        // ── Action buttons ────────────────────────────────────────────────────
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ActionButton(StatusIcons.checkNetwork(), "Check Network Status") { pollTick.value += 1 }
            ActionButton(ToolIcons.speedTest(),      "Open Speed Test")      {}
            ActionButton(SToolbarIcons.networkSettings(), "Open Network Settings") {}
        }

        Spacer(Modifier.height(14.dp))
    }
}

// ── Hero card ─────────────────────────────────────────────────────────────────

@Composable
private fun NetworkHeroCard(
    snap: NetworkSnapshot,
    modifier: Modifier = Modifier,
) {
    val shape     = RoundedCornerShape(16.dp)
    // The card is drawn as a vertical gradient inside a 16dp rounded shape; the faint white border
    // uses the same shape so the edges line up.
    val heroBrush = Brush.verticalGradient(
        colors = listOf(Color(0xFF2A3E7A), Color(0xFF1A2550)),
    )
    Box(
        modifier.fillMaxWidth()
            .background(heroBrush, shape)
            .border(1.dp, Color.White.copy(alpha = 0.08f), shape)
            .padding(14.dp),
    ) {
        Column {
            // Icon + type + SSID + speed
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The ring colours switch on connected, giving one gradient for a live link and a
                // grey one when offline.
                val ringBrush = Brush.radialGradient(
                    colors = if (snap.connected)
                        listOf(Color(0xFF4CAF50), Color(0xFF1B5E20))
                    else
                        listOf(Color(0xFF9E9E9E), Color(0xFF424242)),
                )
                Box(
                    Modifier.size(56.dp).background(ringBrush, CircleShape)
                        .border(2.dp, Color.White.copy(alpha = 0.2f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = when (snap.type) {
                            ConnType.WIFI     -> SToolbarIcons.wifi()
                            ConnType.ETHERNET -> Icons.Filled.SettingsEthernet
                            ConnType.CELLULAR -> AppIcons.cellular()
                            ConnType.NONE     -> Icons.Filled.WifiOff
                        },
                        contentDescription = null,
                        modifier = Modifier.size(26.dp),
                        tint = Color.White,
                    )
                    // Drawn after the icon inside the same Box, so the translucent pulse sits on
                    // top of it while connected.
                    if (snap.connected) PulseRing()
                }
                Spacer(Modifier.width(14.dp))
                Column(Modifier.weight(1f)) {
                    Text(snap.type.label, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    // The SSID wins when present; otherwise the text falls back to a state word,
                    // so an Ethernet link without an SSID reads "Connected".
                    Text(
                        text = snap.ssid ?: if (snap.connected) "Connected" else "No connection",
                        color = AccentRoles.textSecondary,
                        fontSize = 11.sp,
                        maxLines = 1,
                    )
                    if (snap.signalStrength != null) {
                        Spacer(Modifier.height(4.dp))
                        SignalBars(snap.signalStrength)
                    }
                }
                // The rate is hidden when it is null or not positive, so a reported 0 Mbps shows
                // nothing rather than a zero.
                if (snap.linkSpeedMbps != null && snap.linkSpeedMbps > 0) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("${snap.linkSpeedMbps}", color = AccentRoles.accent, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                        Text("Mbps", color = AccentRoles.textSecondary, fontSize = 9.sp, letterSpacing = 1.sp)
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            Divider()
            Spacer(Modifier.height(10.dp))
            DetailRow(InfoIcons.ipAddress(), "IP Address",      snap.ipAddress ?: "—")
            Spacer(Modifier.height(6.dp))
            // The cellular icon is used for this row whatever the connection type is.
            DetailRow(AppIcons.cellular(), "Connection Type", snap.type.label)
            // The Network Name row appears only when an SSID exists, matching the subtitle
            // fallback above.
            if (snap.ssid != null) {
                Spacer(Modifier.height(6.dp))
                DetailRow(SToolbarIcons.wifi(), "Network Name", snap.ssid)
            }
        }
    }
}

// ── Helpers ────────────────────────────────────────────────────────────────────

/** Tile showing the serial number as a barcode. */
@Composable
private fun ScanDeviceTile(serial: String, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier = modifier
            .background(AccentRoles.surface, shape)
            .border(1.dp, Color.White.copy(alpha = 0.05f), shape)
            .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // showText is false because the value is already visible in the serial tile next to it.
        BarcodeView(serial, Modifier.fillMaxWidth(), barHeight = 44, showText = false, bitmapWidth = 900, bitmapHeight = 200)
    }
}

@Composable
private fun PulseRing() {
    // Both animations share one infinite transition, so alpha and scale stay in step on the same
    // 1500 ms linear cycle and restart together.
    val inf = rememberInfiniteTransition(label = "pulse")
    // Alpha fades from 0.6 to 0 while the scale s grows from 1 to 1.5; at 750 ms that is about 0.3
    // alpha and 1.25 times 56dp requested.
    val a   by inf.animateFloat(0.6f, 0f,   infiniteRepeatable(tween(1500, easing = LinearEasing)), "a")
    val s   by inf.animateFloat(1f,   1.5f, infiniteRepeatable(tween(1500, easing = LinearEasing)), "s")
    val c    = Color(0xFF4CAF50)
    Box(Modifier.size(56.dp * s).background(c.copy(alpha = a), CircleShape))
}

@Composable
private fun SignalBars(level: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.Bottom) {
        // Draws four bars with heights 6, 10, 14 and 18 dp. Bar i is lit when i < level, so a
        // level of 2 lights the two shortest bars, a level of 0 or below lights none, and a level
        // of 4 or more lights all four.
        for (i in 0..3) {
            Box(
                Modifier
                    .width(4.dp)
                    .height((6 + i * 4).dp)
                    .background(
                        if (i < level) AccentRoles.success else Color.White.copy(alpha = 0.2f),
                        RoundedCornerShape(1.dp),
                    ),
            )
        }
    }
}

@Composable
private fun StatusPill(connected: Boolean) {
    // The background is a translucent tint of the state colour, and the dot and label use the
    // solid role colour.
    val bg = Color(if (connected) 0x334CAF50 else 0x33E53935)
    val fg = if (connected) AccentRoles.success else AccentRoles.danger
    Row(
        Modifier.background(bg, RoundedCornerShape(10.dp)).padding(horizontal = 8.dp, vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(6.dp).background(fg, CircleShape))
        Spacer(Modifier.width(5.dp))
        Text(if (connected) "Connected" else "Offline", color = fg, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Shared tile for identity values: a tinted icon chip, a small title and a bold value.
 */
@Composable
private fun InfoTile(
    icon: ImageVector,
    title: String,
    value: String,
    color: Color,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
) {
    val shape = RoundedCornerShape(10.dp)
    Column(
        modifier = modifier
            .background(AccentRoles.surface, shape)
            .border(1.dp, Color.White.copy(alpha = 0.05f), shape)
            .padding(12.dp),
    ) {
        Box(
            Modifier.size(28.dp).background(color.copy(alpha = 0.2f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, Modifier.size(16.dp), tint = color)
        }
        Spacer(Modifier.height(6.dp))
        Text(title, color = AccentRoles.textSecondary, fontSize = 10.sp, letterSpacing = 0.8.sp)
        Text(
            value,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            style = if (highlighted) TextStyle(textDirection = TextDirection.Ltr) else TextStyle.Default,
        )
    }
}

@Composable
private fun Divider() {
    // A 1dp full-width line at low white alpha, used to separate the hero card's summary from its
    // detail rows.
    Box(
        Modifier.fillMaxWidth().height(1.dp)
            .background(Color.White.copy(alpha = 0.08f)),
    )
}

@Composable
private fun DetailRow(icon: ImageVector, label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(14.dp), tint = AccentRoles.textSecondary)
        Spacer(Modifier.width(8.dp))
        // The label takes the remaining width, pushing the value to the right edge of the row.
        Text(label, color = AccentRoles.textSecondary, fontSize = 10.sp, modifier = Modifier.weight(1f))
        Text(value, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
private fun ActionButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
) {
    val card  = Brush.horizontalGradient(listOf(Color(0x33B3B9ED), Color(0x15B3B9ED)))
    val shape = RoundedCornerShape(10.dp)
    // focusClickable is given the same 10dp radius as the shape and comes before padding, so the
    // whole padded row, not just its content, is the focus and click target.
    Row(
        Modifier.fillMaxWidth()
            .background(card, shape)
            .border(1.dp, AccentRoles.accent.copy(alpha = 0.3f), shape)
            .focusClickable(10.dp, onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment  = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            Modifier.size(28.dp).background(AccentRoles.accent.copy(alpha = 0.2f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, Modifier.size(14.dp), tint = AccentRoles.accent)
        }
        Spacer(Modifier.width(10.dp))
        Text(text, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
        // A trailing forward arrow is shown on every action row, whatever its handler does.
        Icon(NavIcons.forward(), null, Modifier.size(14.dp), tint = AccentRoles.textSecondary)
    }
}

/**
 * This file's private composables under the class and names their compiled Java restart lambdas call
 * (ComposableWithFlag, ComposableScreenLambda); the file's own class is NetworkPanelKtKt.
 */
object NetworkPanelKt {
    /**
     * Each wrapper passes its arguments straight through to the private composable of the same
     * name in this file.
     */
    @JvmStatic
    @Composable
    fun showStatusPill(connected: Boolean) = StatusPill(connected)

    @JvmStatic
    @Composable
    fun showPulseRing() = PulseRing()

    @JvmStatic
    @Composable
    fun showDivider() = Divider()
}
