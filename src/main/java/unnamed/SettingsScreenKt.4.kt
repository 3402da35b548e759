package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.shortcode.ShortCodeFormat

/**
 * Callbacks default to no-ops so the screen can be composed without wiring them.
 */
@Composable
fun SettingsScreen(
    onAddPortal: () -> Unit = {},
    onOpenBrowser: () -> Unit = {},
    viewModel: PortalViewModel = viewModel(),
) {
    var activeSection by remember { mutableStateOf(SettingsSection.PORTALS) }
    var activeTemplatesTab by remember { mutableStateOf(0) }
    val firstFocusRequester = remember { FocusRequester() }

    // Switching sections starts again on the first tab
    LaunchedEffect(activeSection) {
        activeTemplatesTab = 0
    }

    WaveBackground {
        Column(modifier = Modifier.fillMaxSize()) {
            SectionHeader()
        }
    }
}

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

@Composable
private fun StalkerForm(
    initialPortal: Portal? = null,
    onSubmit: (Portal) -> Unit,
) {
    val isMobileDevice = isMobile;

    if (isMobileDevice) {
        // Mobile delegates the whole form and returns before any of the state below is created.
        return StalkerFormMobile(initialPortal, onSubmit)
    }

    // Starts as null, so on first composition only initialPortal's MAC can fill contextMac.
    val macIdState by AppCoreXApp.instance.macIdRepo.macId.collectAsState(initial = null)

    // Keyed on initialPortal, so opening a different portal resets the field to that portal's
    // values instead of keeping earlier edits.
    var label by remember(initialPortal) { mutableStateOf(initialPortal?.name ?: "") }
    // Keyed on initialPortal like the label, so the text reloads from resolvePortalLabel whenever
    // a different portal is passed in.
    var urlOrCode by remember(initialPortal) { mutableStateOf(resolvePortalLabel(initialPortal)) }
    // An edited portal keeps its own MAC. A new one uses the active repository ID, and a blank
    // value is used until that ID arrives.
    val contextMac = initialPortal?.mac ?: macIdState?.macAddress ?: ""

    // Recomputed from the current text on every recomposition, so the hint, warning and button
    // follow each keystroke.
    val isShortCode = ShortCodeFormat.isLikelyShortCode(urlOrCode)
    val isValidUrl = looksLikeUrl(urlOrCode)
    val isMac = isMacAddress(contextMac)

    // Capped at 520dp so the form does not stretch across wide screens.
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
                val resolvedNameOrUrl = urlOrCode
                val finalPortalName = if (label.isBlank()) resolvedNameOrUrl else label
                onSubmit(
                    Portal(
                        mac = contextMac,
                        name = finalPortalName,
                        url = resolvedNameOrUrl,
                    ),
                )
            },
        )
    }
}
