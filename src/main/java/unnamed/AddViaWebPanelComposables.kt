/*
 * Builds the "add portal via web panel" screen, which shows this device's MAC and key together
 * with an activation link (also drawn as a QR code on TV). The link is formed from a remote-flag
 * URL plus the URL-encoded MAC. Once the real MAC replaces the "—" placeholder, the panel attaches
 * the provisioning listener for it. Each provisioning status from ProvisioningStates goes to the
 * view model's resyncPortal. Each group-load value goes to activate, and onDone runs once a Ready
 * value arrives. Both the stacked mobile layout and the TV layout share the credential,
 * instruction and status sub-widgets, and the status area picks between a sealing animation and a
 * priority-ordered status pill.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.shortcode.SnGenerator
import java.net.URLEncoder
import unnamed.ActivatedState as Ready
import unnamed.LoadingState as Loading
import unnamed.PortalsScreenState.MessageState.Error

/** Fallback panel URL, used when the `provisioning_url` remote flag is blank. */
private const val PROVISIONING_URL_DEFAULT = "https://panel.example/add"

/**
 * Top-level panel — wired to the provisioning state flow + portal view model.
 *
 * Renders one of two layouts based on [DeviceType.isMobile]:
 *   - Mobile (phone/tablet): vertical stack — credentials block on top, then
 *     the "How it works" hint and the status bar.
 *   - TV / desktop: side-by-side layout with the QR code next to the
 *     credentials card.
 *
 * Both layouts use the same composable internals (CredRow / KeyRow)
 * so styling stays in one place.
 */
@Composable
fun AddViaWebPanel(
    portalsVm: PortalsViewModel,
    onDone: () -> Unit = {},
) {
    val ctx = LocalContext.current
    val deviceKey by AppPrefs.deviceKeyFlow.collectAsState()
    val sn = remember { SnGenerator.get(ctx).value }
    // Starts as the "—" placeholder. That same string gates the attach call below, and until the
    // identity arrives it is also what gets encoded into activateUrl, so the first QR and link
    // carry the placeholder.
    var mac by remember { mutableStateOf("—") }

    // Keyed on Unit, so this runs once per entry into composition. Writing mac triggers a
    // recomposition that rebuilds activateUrl and restarts the mac-keyed effect below.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        mac = MacProvider.identity
    }

    // With no remember keys, the flag is read once per composition lifetime, so later flag changes
    // are not seen while the panel stays on screen. ifBlank also replaces whitespace-only values,
    // not just empty ones.
    val provUrl = remember { RemoteFlags.getString("provisioning_url").ifBlank { PROVISIONING_URL_DEFAULT } }
    // URLEncoder uses form encoding, so ':' becomes %3A and a space becomes '+'. For example, a
    // MAC of 00:1A yields "<provUrl>?mac=00%3A1A".
    val activateUrl = "$provUrl?mac=${URLEncoder.encode(mac, "UTF-8")}"

    // Keyed on mac, so attach runs once for each distinct MAC value and never for the placeholder.
    // onDispose does nothing, so leaving the screen performs no teardown here.
    DisposableEffect(mac) {
        // The listener on provisioning/{MAC} adds what the web panel pushes, once the MAC is known.
        if (mac != "—") PortalProvisioning.attach(mac)
        onDispose { }
    }

    val state by ProvisioningStates.status.collectAsState()
    val groupsLoad by portalsVm.messageFlow.collectAsState()

    // LaunchedEffect keys compare with equals, so only a changed status value restarts this effect
    // and reaches resyncPortal again.
    androidx.compose.runtime.LaunchedEffect(state) {
        portalsVm.resyncPortal(state)
    }

    // activate always receives the value first, and only then is the caller told the panel is
    // done. Any later Ready value that is not equal to the previous one restarts the effect and
    // calls onDone again.
    androidx.compose.runtime.LaunchedEffect(groupsLoad) {
        portalsVm.activate(groupsLoad)
        if (groupsLoad is Ready) onDone()
    }

    // Mobile / tablet: stacked layout.
    if (DeviceType.isMobile) {
        // A null device key is shown as "—" in both layouts, so the child composables never see
        // null.
        AddViaWebMobile(
            activateUrl = activateUrl,
            mac = mac,
            deviceKey = deviceKey ?: "—",
            state = state,
            groupsLoad = groupsLoad,
        )
        return
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // ── Row 1: QR (left) + device credentials card (right) ────────────────
        Row(
            verticalAlignment     = Alignment.Top,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The QR encodes the same activateUrl printed in the card, so both refresh
                // together when mac changes.
                QrCodeView(activateUrl, Modifier, 110.dp, 512)

                Spacer(Modifier.height(3.dp))

                Text(
                    text                  = "SCAN WITH PHONE",
                    color                 = Color(0xFF4DB6AC),
                    fontSize              = 8.sp,
                    fontWeight            = FontWeight.SemiBold,
                    letterSpacing         = 1.4.sp,
                )
            }

            Spacer(Modifier.width(12.dp))

            // weight(1f) gives the card all the row width left after the QR column and the 12dp
            // spacer.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFF162135), RoundedCornerShape(12.dp))
                    .border(1.dp, Color(0xFF4DB6AC).copy(alpha = 0.25f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            ) {
                Text(
                    "LOGIN CREDENTIALS",
                    color = Color(0xFF4DB6AC),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.4.sp,
                )
                Spacer(Modifier.height(4.dp))
                CredRow(label = "MAC",     value = mac)
                Spacer(Modifier.height(4.dp))
                KeyRow(deviceKey ?: "—")
                Spacer(Modifier.height(6.dp))
                Text(
                    "OR OPEN THIS LINK:",
                    color = Accent.GoldSoft,
                    fontSize = 8.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.1.sp,
                )
                Spacer(Modifier.height(1.dp))
                // The URL is capped at 2 lines here, against 4 in the mobile layout, so a long
                // link is cut off sooner on TV.
                Text(
                    activateUrl,
                    color      = Color(0xFF82B1FF),
                    fontSize   = 10.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines   = 2,
                )
            }
        }

        // ── Row 2: how-it-works hint ──────────────────────────────────────────
        Spacer(Modifier.height(8.dp))
        // Shares InstructionsBlock and AnimatedStatusBar with the mobile layout, so edits there
        // affect both layouts.
        InstructionsBlock()

        // ── Row 3: live status ────────────────────────────────────────────────
        Spacer(Modifier.height(6.dp))
        AnimatedStatusBar(state = state, groupsLoad = groupsLoad)
    }
}

/* ─── sub-widgets ──────────────────────────────────────────────────────────── */

/* ─── Mobile / tablet layout ───────────────────────────────────────────────────
 *
 * Vertical stack: credentials block on top, instructions and status below.
 * Same composable internals (CredRow / KeyRow) so styling stays consistent
 * with the TV layout.
 */
@Composable
private fun AddViaWebMobile(
    activateUrl: String,
    mac: String,
    deviceKey: String,
    state: ProvisioningState?,
    groupsLoad: GroupsLoadState?,
) {
    // Takes already-resolved values (deviceKey is non-null by now). spacedBy(8.dp) supplies the
    // gaps that the TV layout builds from explicit Spacers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // ── Device credentials card (left aligned) ────────────────────────────
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF162135), RoundedCornerShape(12.dp))
                .border(1.dp, Color(0xFF4DB6AC).copy(alpha = 0.25f), RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 11.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                "LOGIN CREDENTIALS",
                color = Color(0xFF4DB6AC),
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.5.sp,
            )
            CredRow(label = "MAC",     value = mac)
            KeyRow(deviceKey)
            // Divider between credentials and the URL row.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.08f)),
            )
            Text(
                "OR OPEN THIS LINK:",
                color      = Accent.GoldSoft,
                fontSize   = 8.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.2.sp,
            )
            Text(
                activateUrl,
                color      = Color(0xFF82B1FF),
                fontSize   = 10.sp,
                fontWeight = FontWeight.Medium,
                maxLines   = 4,
            )
        }

        // ── Instructions ──────────────────────────────────────────────────────
        InstructionsBlock()

        // ── Status bar (with "Sealing portal…" transition on Added) ───────────
        AnimatedStatusBar(state = state, groupsLoad = groupsLoad)
    }
}

/**
 * Status bar that switches to a sealing pose while state is
 * [ProvisioningState.Added]: a 56dp jar animation next to the portal name.
 * Otherwise falls back to [StatusBar].
 */
@Composable
private fun AnimatedStatusBar(
    state: ProvisioningState?,
    groupsLoad: GroupsLoadState?,
) {
    // Holds the `at` value of the most recent Added state. Because the effect writes it after
    // composition, the first frame in which state becomes Added still sees null and shows
    // StatusBar ("Added: name"), and the sealing row appears on the following recomposition.
    val sealingRecent = remember { mutableStateOf<Long?>(null) }
    val addedAt = (state as? ProvisioningState.Added)?.at
    androidx.compose.runtime.LaunchedEffect(addedAt) {
        sealingRecent.value = addedAt
    }
    // Both checks are needed. When state leaves Added, this turns false right away, even before
    // the effect clears sealingRecent back to null.
    val sealingPortal = sealingRecent.value != null && state is ProvisioningState.Added
    if (sealingPortal) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF66BB6A).copy(alpha = 0.10f), RoundedCornerShape(16.dp))
                .border(1.dp, Color(0xFF66BB6A).copy(alpha = 0.40f), RoundedCornerShape(16.dp))
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            JarDropAnimation(jarSizeDp = 56)
            Spacer(Modifier.width(14.dp))
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    text = "Sealing portal…",
                    color = Color(0xFF66BB6A),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                // The explicit cast is needed because smart casts do not flow through the
                // sealingPortal boolean. It cannot fail, since sealingPortal is only true when
                // state is Added.
                Text(
                    text = (state as ProvisioningState.Added).name,
                    color = Color(0xFF66BB6A).copy(alpha = 0.75f),
                    fontSize = 10.sp,
                )
            }
        }
    } else {
        StatusBar(state = state, groupsLoad = groupsLoad)
    }
}

/** Label + monospace value row for a single credential. */
@Composable
private fun CredRow(label: String, value: String) {
    // The label has a fixed 32dp width so values line up across rows. The value never wraps and is
    // limited to one line, so an overlong value is cut rather than pushing the layout.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text       = label,
            modifier   = Modifier.width(32.dp),
            color      = Accent.GoldSoft,
            fontSize   = 10.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text          = value,
            color         = Color.White,
            fontSize      = 11.sp,
            fontWeight    = FontWeight.SemiBold,
            fontFamily    = FontFamily.Monospace,
            letterSpacing = 0.sp,
            softWrap      = false,
            maxLines      = 1,
        )
    }
}

/** Device key, always laid out left-to-right regardless of locale. */
@Composable
private fun KeyRow(deviceKey: String) {
    val keyColor = Color(0xFFFFC107)
    // The provider applies only to this Text, so sibling content keeps the locale's layout
    // direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Text(
            text       = deviceKey,
            color      = keyColor,
            fontSize   = 10.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** "How it works" card with the four numbered steps in two rows. */
@Composable
private fun InstructionsBlock() {
    // Each step takes weight(1f), so the two steps in a row split the width equally apart from the
    // 12dp spacer. Step text is capped at 2 lines inside Step.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x0EFFFFFF), RoundedCornerShape(12.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp),
    ) {
        Text(
            "HOW IT WORKS",
            color      = Color(0xFFFFB74D),
            fontSize   = 10.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.5.sp,
        )
        Spacer(Modifier.height(6.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Step(1, "Open the link on your phone / laptop.", Modifier.weight(1f))
            Spacer(Modifier.width(12.dp))
            Step(2, "Log in with MAC + KEY shown above.",    Modifier.weight(1f))
        }
        Spacer(Modifier.height(6.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Step(3, "Paste Xtream / Stalker / M3U details.", Modifier.weight(1f))
            Spacer(Modifier.width(12.dp))
            Step(4, "Portal syncs to TV — no restart.",      Modifier.weight(1f))
        }
    }
}

/** Compact step row: outlined badge with [index] followed by [text]. */
@Composable
private fun MobileStep(index: String, text: String) {
    // The badge text is taken as a String, unlike Step, which formats an Int.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(18.dp)
                .background(Color(0xFFFFB74D).copy(alpha = 0.18f), CircleShape)
                .border(1.dp, Color(0xFFFFB74D).copy(alpha = 0.5f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                index,
                color      = Color(0xFFFFB74D),
                fontSize   = 9.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text,
            color      = Color.White.copy(alpha = 0.85f),
            fontSize   = 10.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

/** Status pill — the dot pulses while channels load or a portal is awaited. */
@Composable
private fun StatusBar(
    state: ProvisioningState?,
    groupsLoad: GroupsLoadState?,
) {
    // Group-load state wins over provisioning state. For example, with state Added and groupsLoad
    // Loading, the pill shows a pulsing "Loading channels…". Error and Failed reasons are cut to
    // 60 characters. In the else case the colour is transparent, so the background, border, dot
    // and "Idle" label all draw invisibly.
    val (color, label, pulse) = when {
        groupsLoad is Loading ->
            Triple(Color(0xFFFFB74D), "Loading channels…", true)
        groupsLoad is Error ->
            Triple(Color(0xFFFF5252), "Failed: ${groupsLoad.reason.take(60)}", false)
        groupsLoad is Ready ->
            Triple(Color(0xFF66BB6A), "Ready · ${groupsLoad.count} groups", false)
        state is ProvisioningState.Waiting ->
            Triple(Color(0xFF4DB6AC), "Waiting for portal…", true)
        state is ProvisioningState.Added ->
            Triple(Color(0xFF66BB6A), "Added: ${state.name}", false)
        state is ProvisioningState.Failed ->
            Triple(Color(0xFFFF5252), state.reason.take(60), false)
        else ->
            Triple(Color.Transparent, "Idle", false)
    }

    // The transition always runs, moving alpha from 0.4 to 1 over 700 ms and back. States without
    // pulse ignore it and use a fixed alpha of 1.
    val pulseT = rememberInfiniteTransition("p")
    val pulseAlpha by pulseT.animateFloat(
        initialValue = 0.4f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(700), RepeatMode.Reverse),
        label = "p",
    )

    // The 100dp corner radius is clamped to half the row height, which turns the row into a fully
    // rounded pill.
    Row(
        modifier              = Modifier
            .fillMaxWidth()
            .background(color.copy(alpha = 0.10f), RoundedCornerShape(100.dp))
            .border(1.dp, color.copy(alpha = 0.4f), RoundedCornerShape(100.dp))
            .padding(horizontal = 18.dp, vertical = 10.dp),
        verticalAlignment     = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .background(color.copy(alpha = if (pulse) pulseAlpha else 1f), CircleShape),
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text       = label,
            color      = color,
            fontSize   = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Uses the same colour and label priority as StatusBar, but shortens Failed reasons to 50
 * characters and draws a smaller inline row with no background or border.
 */
@Composable
private fun StatusRow(
    state: ProvisioningState?,
    groupsLoad: GroupsLoadState?,
) {
    // Priority: group-load state is checked before the provisioning state.
    val (color, label, pulse) = when {
        groupsLoad is Loading ->
            Triple(Color(0xFFFFB74D), "Loading channels…", true)
        groupsLoad is Error ->
            Triple(Color(0xFFFF5252), "Failed: ${groupsLoad.reason.take(60)}", false)
        groupsLoad is Ready ->
            Triple(Color(0xFF66BB6A), "Ready · ${groupsLoad.count} groups", false)
        state is ProvisioningState.Waiting ->
            Triple(Color(0xFF4DB6AC), "Waiting for portal…", true)
        state is ProvisioningState.Added ->
            Triple(Color(0xFF66BB6A), "Added: ${state.name}", false)
        state is ProvisioningState.Failed ->
            Triple(Color(0xFFFF5252), state.reason.take(50), false)
        else ->
            Triple(Color.Transparent, "Idle", false)
    }
    val pulseT = rememberInfiniteTransition("p")
    val alpha by pulseT.animateFloat(
        initialValue       = 0.4f, targetValue = 1f,
        animationSpec      = infiniteRepeatable(tween(700), RepeatMode.Reverse),
        label              = "p",
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(color.copy(alpha = if (pulse) alpha else 1f), CircleShape),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text       = label,
            color      = color,
            fontSize   = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
    if (state is ProvisioningState.Added) {
        androidx.compose.runtime.LaunchedEffect(state.at) {
            kotlinx.coroutines.delay(60_000)
        }
    }
}

/**
 * The caller's modifier goes on the outer Row, so a weight passed in from InstructionsBlock sizes
 * the whole step. The number sits in a 22dp circular badge.
 */
@Composable
private fun Step(n: Int, text: String, modifier: Modifier = Modifier) {
    Row(
        modifier          = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(22.dp)
                .background(Color(0xFF4DB6AC).copy(alpha = 0.22f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                n.toString(),
                color      = Color(0xFF4DB6AC),
                fontSize   = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Spacer(Modifier.width(10.dp))
        Text(
            text       = text,
            color      = Color.White.copy(alpha = 0.88f),
            fontSize   = 12.sp,
            fontWeight = FontWeight.Normal,
            maxLines   = 2,
        )
    }
}
