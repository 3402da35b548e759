/*
 * Draws a full-screen paywall whose wording and accent colour switch between an expired-trial
 * version and a revoked-device version, and shows a QR code beside the device's identifiers.
 * PaywallScreen gathers the serial number, the device-key flow, remote-config strings and
 * TrialController's status flow, loads the MAC on the IO dispatcher, and joins these into the QR
 * payload. On first composition it runs checkStatus once, and the Refresh button runs the same
 * check through refreshStatus, which turns the returned status into a message line. ActionButton
 * and IdRow build the buttons and the info rows, and closeScreen finds the hosting Activity and
 * ends the task.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.session.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.prisator.x.client.data.shortcode.SnGenerator
import java.net.URLEncoder

// ─── ACTION BUTTON ────────────────────────────────────────────

@Composable
private fun ActionButton(
    text: String,
    icon: ImageVector,
    color: Color, onClick: () -> Unit,
) {
    // When the device is compact, every padding, icon size and font size below takes its smaller
    // value, for example 16dp against 20dp horizontal padding.
    val compact = com.prisator.x.client.platform.DeviceType.isCompact()
    // clickable and focusable share this one source, so the focus state read on the next line
    // reflects D-pad focus on the same element that handles the click.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // Focus is the only visual feedback, because indication is null below: a focused button grows
    // to 1.06 scale and its fill goes from 18% alpha to the full colour.
    val scale by animateFloatAsState(if (focused) 1.06f else 1f, label = "s")
    val bg = if (focused) color else color.copy(alpha = 0.18f)

    Row(
        modifier = Modifier.scale(scale)
            .background(bg, RoundedCornerShape(24.dp))
            .border(2.dp, color, RoundedCornerShape(24.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(interactionSource = interactionSource)
            .padding(horizontal = if (compact) 16.dp else 20.dp, vertical = if (compact) 10.dp else 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, modifier = Modifier.size(if (compact) 14.dp else 16.dp), tint = Color.White)
        Spacer(Modifier.width(if (compact) 6.dp else 8.dp))
        Text(text, color = Color.White, fontSize = (if (compact) 12 else 13).sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Places a fixed-width label and a right-aligned monospace value on one full-width row.
 */
@Composable
private fun IdRow(label: String, value: String) {
    // Forcing LTR keeps the label on the left and the value reading left to right, even when the
    // app runs in a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 36dp label width lines up the values of the MAC, SN and KEY rows; the value
            // takes all the remaining width through weight(1f).
            Text(label, color = ThemeColors.secondaryText, fontSize = 11.sp,
                letterSpacing = 0.5.sp, modifier = Modifier.width(36.dp))
            Text(
                value,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.Monospace,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Right,
            )
        }
    }
}

/**
 * Holds all the screen state as remembered locals; changes to macValue, deviceKey or trialStatus
 * recompose the screen and rebuild qrData.
 */
@Composable
fun PaywallScreen() {
    val context  = LocalContext.current
    val scope    = rememberCoroutineScope()

    // ── Device identity ──
    val sn = remember { SnGenerator.get(context).value }
    // Starts as "—" and is replaced once by loadMacAddress; the QR code and the MAC row recompose
    // when the value arrives.
    var macValue by remember { mutableStateOf("—") }
    LaunchedEffect(Unit) { macValue = loadMacAddress() }

    // ── Device key (shown when present) ──
    val deviceKey by AppPrefs.deviceKeyFlow.collectAsState()

    // ── Remote-configured paywall URL ──
    val payUrl   = remember { RemoteFlags.getString("paywall_url").takeIf { it.isNotBlank() } ?: "https://appcore.example/pay" }

    // ── Revoked state ──
    val trialStatus by TrialController.status.collectAsState()
    // Only RevokedStatus switches the screen to the red accent and the fixed "disabled" texts;
    // every other status, including a null one, gets the amber accent and the remote-config texts.
    val isRevoked = trialStatus is unnamed.RevokedStatus
    val accentColor = Color(if (isRevoked) 0xFFEF5350L else 0xFFFFB74DL)
    // In the non-revoked branch a remote title is read once and remembered; a blank value falls
    // back to the default text.
    val title    = if (isRevoked) "Device Disabled"
                   else remember { RemoteFlags.getString("paywall_title").takeIf { it.isNotBlank() } ?: "Your trial has expired" }
    val message  = if (isRevoked) "This device has been disabled by your service provider. Please contact them to restore access."
                   else remember { RemoteFlags.getString("paywall_message").takeIf { it.isNotBlank() } ?: "Scan the QR code or visit the link below to activate your subscription." }

    // The MAC is URL-encoded because it contains colons, so "AA:BB:CC:DD:EE:FF" becomes
    // "AA%3ABB%3ACC%3ADD%3AEE%3AFF", and the placeholder "—" becomes "%E2%80%94".
    val encodedMac = URLEncoder.encode(macValue, "UTF-8")
    // A null key adds nothing, while a non-null key adds "&key=" plus its value even when blank,
    // which differs from the info card, where a blank key is hidden.
    val keyParam   = deviceKey?.let { "&key=$it" } ?: ""
    // For a pay URL P, serial 123 and key K, this gives "P?mac=AA%3ABB…&sn=123&key=K", with the
    // serial and the key inserted as they are.
    val qrData     = "$payUrl?mac=$encodedMac&sn=$sn$keyParam"

    // isChecking switches the Refresh button label, and checkMsg is the line shown under the
    // buttons; a null checkMsg shows nothing.
    var isChecking by remember { mutableStateOf(false) }
    var checkMsg   by remember { mutableStateOf<String?>(null) }

    // Runs one automatic check when the screen first appears; its returned status is discarded
    // here and only the checking flag is updated.
    LaunchedEffect(Unit) { checkStatus(context) { isChecking = it } }

    val compact = com.prisator.x.client.platform.DeviceType.isCompact()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF1A0E2EL), Color(0xFF0A0515L)))),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(if (compact) 16.dp else 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(StatusIcons.header(), null, modifier = Modifier.size(if (compact) 22.dp else 28.dp), tint = accentColor)
                Spacer(Modifier.width(if (compact) 10.dp else 12.dp))
                Text(title, color = Color.White, fontSize = (if (compact) 20 else 26).sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(if (compact) 6.dp else 10.dp))
            Text(message, modifier = Modifier.padding(horizontal = if (compact) 16.dp else 40.dp),
                color = ThemeColors.secondaryText, fontSize = if (compact) 12.sp else 14.sp)
            Spacer(Modifier.height(if (compact) 14.dp else 28.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The QR code is 150dp on compact devices and 220dp otherwise.
                QrCodeView(qrData, size = if (compact) 150.dp else 220.dp)
                Spacer(Modifier.width(if (compact) 14.dp else 28.dp))

                // ── MAC / SN / KEY info card ──
                Column(
                    modifier = Modifier
                        .background(Color(0xFF1F1430L), RoundedCornerShape(14.dp))
                        .border(1.dp, accentColor.copy(alpha = 0.2f), RoundedCornerShape(14.dp))
                        .padding(if (compact) 12.dp else 18.dp),
                ) {
                    Text("DEVICE INFO", color = accentColor, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.5.sp)
                    Spacer(Modifier.height(if (compact) 6.dp else 10.dp))
                    IdRow("MAC", macValue)
                    Spacer(Modifier.height(if (compact) 5.dp else 8.dp))
                    IdRow("SN", sn)
                    // The KEY row appears only when the key is neither null nor blank.
                    deviceKey?.takeIf { it.isNotBlank() }?.let {
                        Spacer(Modifier.height(if (compact) 5.dp else 8.dp))
                        IdRow("KEY", it)
                    }

                    Spacer(Modifier.height(if (compact) 8.dp else 12.dp))
                    Text("Visit:", color = ThemeColors.secondaryText, fontSize = 10.sp)
                    Text(payUrl, color = Color(0xFF82B1FFL), fontSize = (if (compact) 11 else 13).sp, fontWeight = FontWeight.SemiBold)
                }
            }

            Spacer(Modifier.height(if (compact) 16.dp else 28.dp))

            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The label follows isChecking, which both the automatic check and the Refresh
                // check set, so it reads "Checking…" during either of them.
                val refreshLabel = if (isChecking) "Checking…" else "Refresh Status"
                ActionButton(
                    text = refreshLabel, icon = ActionIcons.refresh(), color = Color(0xFF43A047L),
                    onClick = { refreshStatus(scope, context, onChecking = { isChecking = it }, onResult = { checkMsg = it }) },
                )
                // The Exit button reuses the header icon, tinted through its red colour.
                ActionButton(
                    text = "Exit", icon = StatusIcons.header(), color = Color(0xFFE53935L),
                    onClick = { closeScreen(context) },
                )
            }
            Spacer(Modifier.height(12.dp))

            // refreshStatus clears this message before each check, so an old result does not stay
            // on screen while a new check runs.
            checkMsg?.let { Text(it, color = Color(0xFFFFE082L), fontSize = 12.sp, fontWeight = FontWeight.SemiBold) }
        }
    }
}

// ─── STATUS CHECKS ────────────────────────────────────────────

/** The active device ID in upper case (the server keys `devices/{MAC}` by it); "—" when there is none. */
private suspend fun loadMacAddress(): String = withContext(Dispatchers.IO) {
    // A missing active entry and any exception thrown while reading it both give "—", the same
    // placeholder the screen starts with.
    runCatching { AppCoreXApp.instance.macIdRepo.getActiveMac()?.mac?.uppercase() }.getOrNull() ?: "—"
}

/**
 * Re-evaluates the licence (Remote Config, then the device document: TrialController.fetchStatus);
 * [onChecking] is true while it runs. A failure leaves the status as it was.
 */
private suspend fun checkStatus(context: Context, onChecking: (Boolean) -> Unit): PaywallStatus? {
    // The finally block clears the flag after success and after failure alike, so the button
    // cannot stay stuck on "Checking…".
    onChecking(true)
    return try {
        TrialController.fetchStatus(context.applicationContext)
    } catch (t: Throwable) {
        // Any Throwable is logged with its message, and null is returned in place of a status.
        LogUtils.logFailure("status check failed: ", t.message, "Paywall")
        null
    } finally {
        onChecking(false)
    }
}

/** "Refresh Status": the same check, then a line saying what it found. An active licence unlocks the app. */
private fun refreshStatus(
    scope: CoroutineScope,
    context: Context,
    onChecking: (Boolean) -> Unit,
    onResult: (String?) -> Unit,
) {
    // The scope comes from rememberCoroutineScope, so the launched check is cancelled when the
    // screen leaves composition.
    scope.launch {
        // The previous result is cleared first, so the message line stays empty until the new
        // check finishes.
        onResult(null)
        val status = checkStatus(context, onChecking)
        onResult(
            when (status) {
                is ActiveStatus -> "Subscription active — thank you!"
                is GraceStatus -> "Trial active."
                // These three statuses are matched by equality, not by type, unlike ActiveStatus
                // and GraceStatus above; a null status from a failed check falls through to the
                // else message.
                ExpiredStatus -> "No active subscription found for this device yet."
                RevokedStatus -> "This device is disabled by your service provider."
                DisabledStatus -> "Access restored."
                else -> "Couldn't check the status. Please try again."
            },
        )
    }
}

/** "Exit": the paywall leads nowhere else, so the app's task is closed. */
private fun closeScreen(context: Context) {
    // Walks down the chain of ContextWrapper base contexts until it reaches an Activity; if the
    // chain ends without one, nothing is finished.
    var current: Context? = context
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    (current as? Activity)?.finishAffinity()
}
