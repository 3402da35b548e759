package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.shortcode.ShortCodeFormat

/*
 * Mobile form used to add or edit a MAG/Stalker portal. It shows the name and
 * URL fields, a MAC line and the save button.
 */
@Composable
private fun StalkerFormMobile(
    editing: Portal? = null,
    onSubmit: (Triple<String, String, String>) -> Unit,
) {
    val repos = ServiceLocator.instance()
    val macId by repos.macIdRepo.idFlow().collectAsState(initial = null)
    // Keyed on editing so that passing a different portal resets the fields. Otherwise typed text
    // survives recomposition.
    var name by remember(editing) { mutableStateOf(editing?.name.orEmpty()) }
    var url by remember(editing) { mutableStateOf(resolvePortalLabel(editing)) }
    // A portal being edited keeps its own MAC, and the device ID is only a fallback. Until idFlow
    // emits, macId is null, so a new portal starts with an empty MAC.
    val mac: String = editing?.mac ?: macId?.mac.orEmpty()
    val isShortCode = ShortCodeFormat.isLikelyShortCode(url)
    // A short code counts as valid even though it does not look like a URL.
    val validUrl = looksLikeUrl(url) || isShortCode
    val validMac = isMacAddress(mac)
    // Built once and kept across recompositions, since the path never changes.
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
            // A blank MAC is shown as a prompt rather than as an empty "MAC:" line.
            Text(text = if (mac.isBlank()) "No MAC set — Settings → Change ID" else "MAC: $mac",
                modifier = Modifier.weight(1f), color = Color(0xFFC8E6C9), fontSize = 10.sp,
                fontWeight = FontWeights.label, fontFamily = FontFamilies.mono, maxLines = 1)
        }
        // The warning stays hidden while the field is blank, so an empty form shows no error at
        // first.
        if (!url.isBlank() && !validUrl) Text("⚠ Enter portal URL (http://...) or short code", color = Color(0xFFFFAB91), fontSize = 10.sp)
        Spacer(Modifier.height(2.dp))
        // Both checks must pass to enable saving, but a blank name is still accepted. The Triple
        // is ordered (mac, name, url), not in field order, so receivers must unpack it that way.
        AppButtons.PrimaryPillButton(text = if (editing != null) "SAVE CHANGES" else "CONNECT & SAVE", modifier = Modifier.fillMaxWidth(),
            enabled = validUrl && validMac) { onSubmit(Triple(mac, name, url)) }
    }
}
